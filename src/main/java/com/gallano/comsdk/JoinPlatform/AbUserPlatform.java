/*
 * Contract a channel implements for accounts, role data, toolbar and exit, plus hooks named and
 * typed like the host Activity's lifecycle and result callbacks. MCGClientUser holds one instance
 * and forwards the game's calls and MainActivity's events to it, so an implementation receives
 * them in Android's lifecycle order.
 */
package com.gallano.comsdk.JoinPlatform;

import android.content.Intent;

import java.util.Map;

/**
 * User side of a channel platform: account, role data, exit and the host activity's events.
 */
public abstract class AbUserPlatform {
	public abstract void initSDK();

	/**
	 * Generic entry for requests without a method of their own: Type picks the action and MapInfo
	 * carries its fields, as with the game's UpLoadUserData role upload.
	 */
	public abstract void exeExtFunc(String Type, Map<String, String> MapInfo);

	public abstract boolean isLogined();

	public abstract String getSessionId();

	public abstract String getUserId();

	public abstract void accountSwitch();

	public abstract void pause();

	public abstract void realNameRegister();

	public abstract void antiAddictionQuery();

	public abstract void enterPlatform();

	public abstract void login();

	/**
	 * These overloads let a caller name a server and an auth server; MCGClientUser only ever calls
	 * the no-argument login.
	 */
	public abstract void login(String server_id);

	public abstract void login(String server_id, String authLoginServer);

	public abstract void logout();

	public abstract void createToolBar();

	public abstract void showToolBar();

	public abstract void hideToolbar();

	public abstract void destoryToolbar();

	public abstract void exit();

	public abstract void submitLoginGameRole(Map<String, String> loginGameInfo);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onDestroy();

	public abstract void onNewIntent(Intent intent);

	public abstract void onPause();

	public abstract void onResume();

	public abstract void onStop();

	public abstract void onStart();

	public abstract void onRestart();

	public abstract void onCreate();

	public abstract void onWindowFocusChanged(boolean hasFocus);

	public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
