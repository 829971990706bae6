/*
 * Stand-in for the publisher SDK, which can't be had here. It hands every call on to this app's
 * channel SDK, XDSdk, and turns XDSdk's answers into the publisher's listener calls.
 */
package com.sqsdk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.rallator.sdk.XDSdk;
import com.rallator.sdk.bean.PaymentInfo;
import com.rallator.sdk.bean.RoleInfo;
import com.rallator.sdk.inter.UserCallBackListener;
import com.sqsdk.sdk.bean.SqPayParams;
import com.sqsdk.sdk.bean.SqUser;
import com.sqsdk.sdk.inter.SqExitCallBackListener;
import com.sqsdk.sdk.inter.SqInitCallBackListener;
import com.sqsdk.sdk.inter.SqPayCallBackListener;
import com.sqsdk.sdk.inter.SqUserCallBackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SqSdk {
	private static final SqSdk instance = new SqSdk();
	private Activity activity;

	public static SqSdk getInstance(Activity activity) {
		instance.activity = activity;
		return instance;
	}

	private XDSdk xd() {
		return XDSdk.getInstance(activity);
	}

	public void initSDK(Activity context, final SqInitCallBackListener listener) {
		xd().initSdk(context, context.getRequestedOrientation(), (code, msg) -> {
			if (code == 1) {
				listener.onInitSuccess();
			} else {
				listener.onInitFail(msg);
			}
		});
	}

	public void setUserListener(Activity context, final SqUserCallBackListener listener) {
		xd().setUserListener(context, new UserCallBackListener() {
			@Override
			public void onLoginSuccess(String uid, String tstamp, String sign) {
				listener.onLoginSuccess(new SqUser(uid, tstamp, sign), null);
			}

			@Override
			public void onLoginFailed(String msg) {
				listener.onLoginFailed(msg, null);
			}

			@Override
			public void onLogout() {
				listener.onLogout(null);
			}
		});
	}

	public void login(Activity context, Object params) {
		xd().login(context);
	}

	public void logout(Activity context, Object params) {
		xd().logout(context);
	}

	public void pay(Activity context, SqPayParams params, final SqPayCallBackListener listener) {
		PaymentInfo info = new PaymentInfo();
		info.amount = params.getAmount();
		info.count = params.getCount();
		info.itemName = params.getItemName();
		info.ratio = params.getRatio();
		info.customParam = params.getCustomParam();
		xd().pay(context, info, (code, msg) -> {
			if (code == 3) {
				listener.onSuccess(msg);
			} else {
				listener.onFail(msg);
			}
		});
	}

	public void setUserInfo(Activity context, String json) {
		try {
			JSONObject data = new JSONObject(json);
			RoleInfo role = new RoleInfo();
			role.eventName = data.optString("_id");
			role.roleId = data.optString("roleId");
			role.roleName = data.optString("roleName");
			role.roleLevel = data.optString("roleLevel");
			role.zoneId = data.optString("zoneId");
			role.zoneName = data.optString("zoneName");
			role.balance = data.optString("balance");
			role.vip = data.optString("vip");
			role.partyName = data.optString("partyName");
			role.createTime = data.optString("createTime");
			role.levelTime = data.optString("levelTime");
			xd().setRoleInfo(context, role);
		} catch (JSONException e) {
			Log.w("SqSdk", "bad role data: " + json, e);
		}
	}

	public void onBackPressed() {
		Log.i("SqSdk", "onBackPressed");
	}

	/**
	 * Where XDSdk is inited it shows its own dialog and the game exits from there
	 * (onChannelExit); otherwise the game asks itself (onGameExit).
	 */
	public void exit(Activity context, final SqExitCallBackListener listener) {
		xd().exitSDK(context, (code, msg) -> {
			if (XDSdk.hasInit) {
				listener.onChannelExit();
			} else {
				listener.onGameExit();
			}
		});
	}

	public void applicationDestory(Activity context) {
		xd().onDestroy();
	}

	public void onCreate(Activity context) {
		xd().onCreate();
	}

	public void onStart(Activity context) {
		xd().onStart();
	}

	public void onRestart(Activity context) {
		xd().onRestart();
	}

	public void onResume(Activity context) {
		xd().onResume();
	}

	public void onPause(Activity context) {
		xd().onPause();
	}

	public void onStop(Activity context) {
		xd().onStop();
	}

	public void onDestroy(Activity context) {
		xd().onDestroy();
	}

	public void onNewIntent(Intent intent) {
		xd().onNewIntent();
	}

	public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
		xd().onActivityResult(context, requestCode, resultCode, data);
	}
}
