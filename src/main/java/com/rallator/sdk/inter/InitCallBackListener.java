/*
 * Callback for SDK init; Helper.getPackConfigure sends code 1 after it has stored the orientation.
 */
package com.rallator.sdk.inter;

/**
 * Hears the outcome of XDSdk.initSdk: code 1 is success.
 */
public interface InitCallBackListener {
	void callback(int code, String msg);
}
