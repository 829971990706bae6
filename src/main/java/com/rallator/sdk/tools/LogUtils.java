/*
 * Writes info and warning lines under the tag XDSdk, prefixed with the caller's type number, so
 * that i(21, "x") logs "21 x" at info level.
 */
package com.rallator.sdk.tools;

import android.util.Log;

/**
 * The SDK's log; type tells which part of the SDK wrote the line.
 */
public class LogUtils {
	public static final String TAG = "XDSdk";

	public static void i(int type, String msg) {
		Log.i(TAG, type + " " + msg);
	}

	public static void w(int type, String msg) {
		Log.w(TAG, type + " " + msg);
	}
}
