/* Stand-in for the publisher SDK's user listener. */
package com.sqsdk.sdk.inter;

import com.sqsdk.sdk.bean.SqUser;

public interface SqUserCallBackListener {
	void onLogout(Object params);

	void onLoginSuccess(SqUser user, Object params);

	void onLoginFailed(String reason, Object params);
}
