/*
 * Login outcomes from LoginActivity: a success passes InterTool.login's three strings, and Back
 * reports a failure.
 */
package com.rallator.sdk.inter;

public interface UserCallBackListener {
	void onLoginSuccess(String uid, String tstamp, String sign);

	void onLoginFailed(String msg);

	void onLogout();
}
