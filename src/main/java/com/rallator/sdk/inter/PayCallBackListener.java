/*
 * Callback for payments; CertificateActivity sends code 3, 4 or 5 only after it has closed.
 */
package com.rallator.sdk.inter;

/**
 * Hears the outcome of XDSdk.pay: code 3 paid, 4 not paid, 5 cancelled.
 */
public interface PayCallBackListener {
	void callback(int code, String msg);
}
