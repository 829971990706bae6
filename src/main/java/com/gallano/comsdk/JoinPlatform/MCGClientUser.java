/*
 * Single entry point for the game's scripts: each method hands the call straight to the channel's
 * user or payment platform and returns its result unchanged. Both platforms are built together
 * with the singleton, so every call and lifecycle event reaches the same two objects for the life
 * of the process.
 */
package com.gallano.comsdk.JoinPlatform;

import android.content.Intent;

import com.gallano.comsdk.user.SDKImplementIAP;
import com.gallano.comsdk.user.SDKImplementUser;

import java.util.Map;

/**
 * What the game's scripts call: account, payment and exit, plus MainActivity's lifecycle, each
 * handed on to this channel's platform.
 */
public class MCGClientUser {
	private static MCGClientUser instance;
	/**
	 * Built when the singleton is built, before init runs; init then calls initSDK on this same
	 * object.
	 */
	private final AbUserPlatform user = new SDKImplementUser();
	private final AbIAPPlatform iap = new SDKImplementIAP();

	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public static MCGClientUser getInstance() {
		if (instance == null) {
			instance = new MCGClientUser();
		}
		return instance;
	}

	public void init() {
		user.initSDK();
	}

	public void login() {
		user.login();
	}

	public void logout() {
		user.logout();
	}

	public void exit() {
		user.exit();
	}

	public void exeExtFunc(String type, Map<String, String> mapInfo) {
		user.exeExtFunc(type, mapInfo);
	}

	public String getUserId() {
		return user.getUserId();
	}

	public String getSessionId() {
		return user.getSessionId();
	}

	/**
	 * The order map goes through as given; the game's scripts fill it with keys such as
	 * Product_Price and Order_Id.
	 */
	public void payForProduct(Map<String, String> orders) {
		iap.payForProduct(orders);
	}

	public void onCreate() {
		user.onCreate();
	}

	public void onStart() {
		user.onStart();
	}

	public void onRestart() {
		user.onRestart();
	}

	public void onResume() {
		user.onResume();
	}

	public void onPause() {
		user.onPause();
	}

	public void onStop() {
		user.onStop();
	}

	public void onDestroy() {
		user.onDestroy();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		user.onActivityResult(requestCode, resultCode, data);
	}

	public void onNewIntent(Intent intent) {
		user.onNewIntent(intent);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		user.onWindowFocusChanged(hasFocus);
	}
}
