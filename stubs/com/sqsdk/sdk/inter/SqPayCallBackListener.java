/* Stand-in for the publisher SDK's pay listener. */
package com.sqsdk.sdk.inter;

public interface SqPayCallBackListener {
	void onSuccess(String sucessInfo);

	void onFail(String failInfo);
}
