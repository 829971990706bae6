/*
 * Adapts the game's user-platform interface to SqSdk. initSDK requests SDK init and registers a
 * user listener, which stores the user id and a session string on login success. That listener
 * also relays init, login and logout outcomes to the game through static MCGClientUserCallback
 * methods. exeExtFunc turns role events into a JSON report for the SDK. The lifecycle hooks
 * forward each event together with the current Unity activity.
 */
package com.gallano.comsdk.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.gallano.comsdk.JoinPlatform.AbUserPlatform;
import com.gallano.comsdk.JoinPlatform.MCGClientUserCallback;
import com.sqsdk.sdk.SqSdk;
import com.sqsdk.sdk.bean.SqUser;
import com.sqsdk.sdk.inter.SqExitCallBackListener;
import com.sqsdk.sdk.inter.SqInitCallBackListener;
import com.sqsdk.sdk.inter.SqUserCallBackListener;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SDKImplementUser extends AbUserPlatform {
	/**
	 * Filled only by onLoginSuccess and returned by getUserId; it starts empty and onLogout does
	 * not clear it, so the last value remains after logout.
	 */
	private String sdk_userId = "";
	/**
	 * Built as timestamp, a pipe, then signature, so tstamp "T" and sign "S" give "T|S"; it is
	 * empty until the first login success.
	 */
	private String sdk_sessionId = "";
	@Override
	public void initSDK() {
		try {
			// Exceptions thrown while registering are printed and swallowed. Init success and
			// failure are both passed to the game, which may init again after a failure.
			SqSdk.getInstance(UnityPlayer.currentActivity).initSDK(UnityPlayer.currentActivity, new SqInitCallBackListener() {
				@Override
				public void onInitSuccess() {
					Log.i("shouqu","初始化成功");
					MCGClientUserCallback.initSuccessCallback("initSuccess");
				}

				@Override
				public void onInitFail(String mes) {
					Log.i("shouqu","初始化失败:"+mes);
					MCGClientUserCallback.initFailCallback("initFail");
				}
			});
			// The listener is registered after the init request inside the same try, so an
			// exception thrown by initSDK skips this registration.
			SqSdk.getInstance(UnityPlayer.currentActivity).setUserListener(UnityPlayer.currentActivity, new SqUserCallBackListener() {
				@Override
				public void onLogout(Object params) {
					MCGClientUserCallback.logoutSuccessCallback("退出登录");
				}

				@Override
				public void onLoginSuccess(SqUser user, Object params) {
					sdk_userId = user.getUid();
					sdk_sessionId = user.getTstamp()+"|"+user.getSign();
					MCGClientUserCallback.loginSuccessCallback("登陆成功");
				}

				@Override
				public void onLoginFailed(String reason, Object params) {
					MCGClientUserCallback.loginFailCallback("登陆失败");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void exeExtFunc(String Type, Map<String, String> MapInfo) {
		// Only "UpLoadUserData" is handled and any other type is ignored; a null Type throws
		// NullPointerException.
		if(Type.equals("UpLoadUserData")){
			upLoadUserData(MapInfo);
		}
	}

	private void upLoadUserData(Map<String, String> MapInfo) {
		String dataType = MapInfo.get("DataType");
		// Maps the three game data types to SDK event names; any other type leaves the name empty
		// and nothing is sent, while a null DataType throws at the first equals.
		String sdkEventName = "";
		if(dataType.equals("CREATE_ROLE")){
			sdkEventName = "createRole";
		} else if (dataType.equals("ENTER_SERVER")){
			sdkEventName = "enterServer";
		} else if (dataType.equals("UPDATE_LEVEL")){
			sdkEventName = "levelUp";
		}

		if(sdkEventName != null && sdkEventName.length() > 0) {
			Map<String, String> map = new HashMap<>();
			map.put("_id", sdkEventName);
			String roleId = MapInfo.get("ROLE_ID");
			// A report is built only when a non-empty ROLE_ID exists; the fields are renamed to
			// the SDK's keys, so SERVER_ID becomes zoneId and CURRENT_TIME becomes levelTime.
			if (roleId != null && roleId.length() > 0){
				map.put("roleId", roleId);
				map.put("roleName", MapInfo.get("ROLE_NAME"));
				map.put("roleLevel", MapInfo.get("ROLE_LEVEL"));
				map.put("zoneId", MapInfo.get("SERVER_ID"));
				map.put("zoneName", MapInfo.get("SERVER_NAME"));
				map.put("balance", MapInfo.get("BALANCE"));
				map.put("vip", MapInfo.get("VIP_LEVEL"));
				map.put("partyName", MapInfo.get("PARTY_NAME"));
				map.put("createTime", MapInfo.get("ROLE_CREATE_TIME"));
				map.put("levelTime", MapInfo.get("CURRENT_TIME"));
				// The map is serialized to a JSON string and passed to setUserInfo along with the
				// current Unity activity.
				JSONObject jsonObject = new JSONObject(map);
				SqSdk.getInstance(UnityPlayer.currentActivity).setUserInfo(UnityPlayer.currentActivity, jsonObject.toString());
			}
		}

	}

	@Override
	public boolean isLogined() {
		return false;
	}

	@Override
	public String getSessionId() {
		return sdk_sessionId;
	}

	@Override
	public String getUserId() {
		return sdk_userId;
	}

	@Override
	public void accountSwitch() {
	}

	@Override
	public void pause() {

	}

	@Override
	public void realNameRegister() {

	}

	@Override
	public void antiAddictionQuery() {

	}

	@Override
	public void enterPlatform() {

	}

	@Override
	public void login() {
		// Passes null as the extra parameter; the stored ids and the login callbacks are set only
		// in the user listener registered by initSDK.
		SqSdk.getInstance(UnityPlayer.currentActivity).login(UnityPlayer.currentActivity, null);
	}

	@Override
	public void login(String server_id) {

	}

	@Override
	public void login(String server_id, String authLoginServer) {

	}

	@Override
	public void logout() {
		SqSdk.getInstance(UnityPlayer.currentActivity).logout(UnityPlayer.currentActivity, null);
	}

	@Override
	public void createToolBar() {

	}

	@Override
	public void showToolBar() {

	}

	@Override
	public void hideToolbar() {

	}

	@Override
	public void destoryToolbar() {

	}

	@Override
	public void exit() {
		// Calls the SDK's back-press hook before requesting exit; the exit listener then follows
		// one of two paths.
		SqSdk.getInstance(UnityPlayer.currentActivity).onBackPressed();
		SqSdk.getInstance(UnityPlayer.currentActivity).exit(UnityPlayer.currentActivity, new SqExitCallBackListener() {
			@Override
			public void onGameExit() {
				// Game-side exit shows a cancelable confirmation dialog, and only its exit button
				// tears the game down, while cancel just closes it.
				AlertDialog.Builder mBuilder=new AlertDialog.Builder(UnityPlayer.currentActivity);
				mBuilder.setTitle("退出确认");
				mBuilder.setMessage("确定退出吗？");
				mBuilder.setCancelable(true);
				mBuilder.setPositiveButton("退出",new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog,int whichButton){
						// The SDK teardown runs first, then the activity finishes, then
						// System.exit(0) ends the whole process.
						SqSdk.getInstance(UnityPlayer.currentActivity).applicationDestory(UnityPlayer.currentActivity);
						UnityPlayer.currentActivity.finish();
						System.exit(0);

					}
				});

				mBuilder.setNeutralButton("取消",new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog,int whichButton){}
				});
				mBuilder.show();
			}

			@Override
			public void onChannelExit() {
				// 渠道方退出界面
				SqSdk.getInstance(UnityPlayer.currentActivity).applicationDestory(UnityPlayer.currentActivity);
				// This is the same teardown as the dialog's exit button, but with no confirmation,
				// so the game quits at once.
				UnityPlayer.currentActivity.finish();
				System.exit(0);
			}
		});
	}

	@Override
	public void submitLoginGameRole(Map<String, String> loginGameInfo) {
	}

	/**
	 * From here on, each lifecycle hook passes the current Unity activity, not a stored field, to
	 * the matching SqSdk call.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		SqSdk.getInstance(UnityPlayer.currentActivity).onActivityResult(UnityPlayer.currentActivity, requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		SqSdk.getInstance(UnityPlayer.currentActivity).onDestroy(UnityPlayer.currentActivity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		SqSdk.getInstance(UnityPlayer.currentActivity).onNewIntent(intent);
	}

	@Override
	public void onPause() {
		SqSdk.getInstance(UnityPlayer.currentActivity).onPause(UnityPlayer.currentActivity);
	}

	@Override
	public void onResume() {
		SqSdk.getInstance(UnityPlayer.currentActivity).onResume(UnityPlayer.currentActivity);
	}

	@Override
	public void onStop() {
		SqSdk.getInstance(UnityPlayer.currentActivity).onStop(UnityPlayer.currentActivity);
	}

	@Override
	public void onStart() {
		SqSdk.getInstance(UnityPlayer.currentActivity).onStart(UnityPlayer.currentActivity);
	}

	@Override
	public void onRestart() {
		SqSdk.getInstance(UnityPlayer.currentActivity).onRestart(UnityPlayer.currentActivity);
	}

	@Override
	public void onCreate() {
		SqSdk.getInstance(UnityPlayer.currentActivity).onCreate(UnityPlayer.currentActivity);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

}
