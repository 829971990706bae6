/*
 * Turns a game order map into an SqSdk payment, with the price setting both the charge and the
 * item count and the order id sent as the custom parameter.
 */
package com.gallano.comsdk.user;

import com.gallano.comsdk.JoinPlatform.AbIAPPlatform;
import com.sqsdk.sdk.SqSdk;
import com.sqsdk.sdk.bean.SqPayParams;
import com.sqsdk.sdk.inter.SqPayCallBackListener;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

public class SDKImplementIAP extends AbIAPPlatform {

	@Override
	public void payForProduct(Map<String, String> orders) {
		final SqPayParams params = new SqPayParams();
		// The price must be a whole-number string; a missing or non-numeric value throws
		// NumberFormatException before any SDK call.
		int amount = Integer.parseInt(orders.get("Product_Price"));
		params.setAmount(amount*100);//单位分
        // Count follows the ratio of 10, so a price of 6 gives amount 600 and count 60.
        params.setCount(amount*10);
        params.setItemName("元宝");
        params.setRatio(10);
		params.setCustomParam(orders.get("Order_Id"));
		SqSdk.getInstance(UnityPlayer.currentActivity).pay(UnityPlayer.currentActivity, params, new SqPayCallBackListener() {
			@Override
			public void onSuccess(String sucessInfo) {
			}

			@Override
			public void onFail(String failInfo) {
			}
		});
	}

	@Override
	public void resetPayState() {

	}

	@Override
	public String getOrderId(String pluginId) {
		return null;
	}
}
