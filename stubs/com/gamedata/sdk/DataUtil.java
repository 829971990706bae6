/*
 * Stand-in for the data reporting SDK, which can't be had here: each event is logged.
 */
package com.gamedata.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class DataUtil {
	public static final String TAG = "DataUtil";

	private static void report(String event) {
		Log.i(TAG, event);
	}

	public static void onCreate(Context context) {
		report("onCreate");
	}

	public static void onStart(Context context) {
		report("onStart");
	}

	public static void onRestart(Context context) {
		report("onRestart");
	}

	public static void onResume(Context context) {
		report("onResume");
	}

	public static void onPause(Context context) {
		report("onPause");
	}

	public static void onStop(Context context) {
		report("onStop");
	}

	public static void onDestroy(Context context) {
		report("onDestroy");
	}

	public static void onNewIntent(Context context) {
		report("onNewIntent");
	}

	public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
		report("onActivityResult " + requestCode + " " + resultCode);
	}

	public static void setLogout(Context context, Object params) {
		report("setLogout");
	}

	public static void exitGame(Context context, Object params) {
		report("exitGame");
	}
}
