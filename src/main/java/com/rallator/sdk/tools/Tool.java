/*
 * Holds the signed-in uid; resetData clears it together with XDSdk's login flag and pay lock.
 */
package com.rallator.sdk.tools;

import com.rallator.sdk.XDSdk;

public class Tool {
	/** The signed-in user's uid, set by LoginActivity. */
	public static String uid;

	/**
	 * Drops the logged-in session: the login flag, its uid and the pay lock.
	 */
	public static void resetData() {
		XDSdk.isLogin = false;
		XDSdk.isPayLock = false;
		uid = null;
	}
}
