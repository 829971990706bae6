/*
 * Stand-in for the push service, which can't be had here: initialize only logs.
 */
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
		Log.i("PushManager", "initialize " + context.getPackageName());
	}
}
