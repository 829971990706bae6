/* Stand-in for the publisher SDK's exit listener. */
package com.sqsdk.sdk.inter;

public interface SqExitCallBackListener {
	void onGameExit();

	void onChannelExit();
}
