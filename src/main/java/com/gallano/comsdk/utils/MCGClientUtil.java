/*
 * Singleton that copies MainActivity.m_Context when init runs; calling init before MainActivity
 * sets that field stores null.
 */
package com.gallano.comsdk.utils;

import android.content.Context;

import com.gallano.comsdk.MainActivity;

public class MCGClientUtil {
	private static MCGClientUtil instance;
	private Context context;

	public static MCGClientUtil getInstance() {
		if (instance == null) {
			instance = new MCGClientUtil();
		}
		return instance;
	}

	/**
	 * Keeps MainActivity's context; runs after MainActivity has set it.
	 */
	public void init() {
		context = MainActivity.m_Context;
	}
}
