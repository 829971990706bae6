/*
 * Stand-in for the voice chat engine, which can't be had here: init only logs.
 */
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GCloudVoiceEngine {
	private static final GCloudVoiceEngine instance = new GCloudVoiceEngine();

	public static GCloudVoiceEngine getInstance() {
		return instance;
	}

	/**
	 * Always 0, the real success code; nothing starts.
	 */
	public int init(Context context, Activity activity) {
		Log.i("GCloudVoice", "init for " + activity.getClass().getSimpleName());
		return 0;
	}
}
