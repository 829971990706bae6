/*
 * Holds one process-wide Context, set by init and read through the static field; MainActivity sets
 * it to itself.
 */
package com.gallano.comsdk;

import android.content.Context;

/**
 * Keeps the context that resource look-ups go through.
 */
public class MResource {
	public static Context context;

	public static void init(Context context) {
		MResource.context = context;
	}
}
