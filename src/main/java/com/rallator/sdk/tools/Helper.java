/*
 * Static helpers behind init, orientation and shake: the orientation that getPackConfigure stores
 * is the one that setOrientation applies to every SDK screen.
 */
package com.rallator.sdk.tools;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Vibrator;

import com.rallator.sdk.XDSdk;

public class Helper {
	private static final String ORIENTATION = "orientation";

	/**
	 * Keeps the game's orientation for the SDK's screens, then marks the SDK inited.
	 */
	public static void getPackConfigure(Activity context, SharedPreferences sharedPreferences, int orientation) {
		sharedPreferences.edit().putInt(ORIENTATION, orientation).apply();
		// hasInit is set before the listener runs, so the init callback already sees the SDK as
		// inited.
		XDSdk.hasInit = true;
		LogUtils.i(21, "初始化成功>>>>>>");
		XDSdk.inListener.callback(1, "init success");
	}

	/**
	 * Turns an SDK screen to the orientation that getPackConfigure kept.
	 */
	public static void setOrientation(Activity screen) {
		// When nothing has been stored, the default SCREEN_ORIENTATION_UNSPECIFIED leaves the
		// choice to the system.
		screen.setRequestedOrientation(XDSdk.getInstance(screen).sharedPreferences
				.getInt(ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
	}

	/**
	 * A shake after the float view was closed: vibrates and brings the float view back.
	 */
	public static void openShakeFloat(Activity context, SharedPreferences sharedPreferences, Vibrator vibrator) {
		vibrator.vibrate(200);
		// Disarms shake, so later shakes do nothing until the float view has been closed again.
		XDSdk.isShake = false;
		XDSdk.getInstance(context).showFloatView();
	}
}
