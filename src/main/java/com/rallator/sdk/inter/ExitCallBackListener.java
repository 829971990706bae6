/*
 * Callback for exitSDK; InterTool's exit dialog sends code 6 with the text "exit game".
 */
package com.rallator.sdk.inter;

/**
 * Hears XDSdk.exitSDK's outcome: code 6 means the game is to exit.
 */
public interface ExitCallBackListener {
	void callback(int code, String msg);
}
