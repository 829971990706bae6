/*
 * Serves as the one entry point a host game calls to initialize, log in, log out, pay, upload role
 * data and exit, and it also forwards Activity lifecycle events to DataUtil. getInstance hands out
 * one shared object holding the latest Activity and a preferences handle. Static flags (hasInit,
 * isLogin, isLoginLock, isPayLock) decide whether each call acts. Listeners sit in static fields
 * so the screens launched from here can report results. onResume and onPause show or hide the
 * float view and attach or detach a shake detector.
 */
package com.rallator.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;

import com.gamedata.sdk.DataUtil;
import com.rallator.sdk.activity.CertificateActivity;
import com.rallator.sdk.activity.LoginActivity;
import com.rallator.sdk.bean.PaymentInfo;
import com.rallator.sdk.bean.RoleInfo;
import com.rallator.sdk.inter.ExitCallBackListener;
import com.rallator.sdk.inter.InitCallBackListener;
import com.rallator.sdk.inter.PayCallBackListener;
import com.rallator.sdk.inter.UserCallBackListener;
import com.rallator.sdk.tools.Helper;
import com.rallator.sdk.tools.InterTool;
import com.rallator.sdk.tools.LogUtils;
import com.rallator.sdk.tools.Tool;
import com.rallator.sdk.view.FloatView;

public class XDSdk {
	public static ExitCallBackListener exitListener;
	public static InitCallBackListener inListener;
	public static PayCallBackListener payListener;
	public static UserCallBackListener userListener;
	public static XDSdk instance;
	public Activity context;
	public SharedPreferences sharedPreferences;
	public static boolean isShake;
	public static boolean isLogin = false;
	public static boolean isLoginLock = false;
	public static boolean isPayLock = false;
	public static boolean hasInit = false;
	public static FloatView mFloatView;
	public static boolean isHideLogo;
	private SensorManager sensorManager;
	private Vibrator vibrator;

	/**
	 * Package-private, so callers reach it only through getInstance; the preferences handle comes
	 * from the first Activity passed there.
	 */
	@SuppressLint("CommitPrefEdits")
	XDSdk(Activity context) {
		this.context = context;
		sharedPreferences = context.getSharedPreferences(
				"xdsdk_info", Context.MODE_PRIVATE);
	}
	@SuppressWarnings("serial")
	public void initSdk(Activity context, int orientation,
			final InitCallBackListener inListener) {
		LogUtils.i(21, "初始化>>>>>>");
		this.context = context;
		XDSdk.inListener = inListener;
		// Cleared before reconfiguring, so login, pay and role upload do nothing until hasInit is
		// true again.
		hasInit = false;
		Tool.resetData();
		// Services are fetched only here, so onResume and onPause skip the sensor while
		// sensorManager is still null before initSdk runs.
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
		Helper.getPackConfigure(context,sharedPreferences,orientation);
	}
	public void setUserListener(Activity context,
			UserCallBackListener userListener) {
		LogUtils.i(21, "设置用户监听器>>>>>>");
		this.context = context;
		XDSdk.userListener = userListener;
	}
	public void login(Activity context) {
		LogUtils.i(21, "调起登录>>>>>>");
		this.context = context;
		// Init is checked before the listener, so only the uninitialized case can be reported
		// through onLoginFailed.
		if (!hasInit) {
			LogUtils.w(21, "请先初始化sdk>>>>>>");
			if (userListener != null) {
				userListener.onLoginFailed("请先初始化sdk");
			}
		} else if(userListener == null) {
			// no listener to report to, only log
			LogUtils.w(21, "请先设置用户监听器>>>>>>");
		} else {
		// Logging in again while logged in first clears session data and the float view.
		if(isLogin){
			Tool.resetData();
			closeFloatView();
		}
		// The lock stays true after launch, so repeated login calls open nothing while it is set.
		if (!isLoginLock) {
			closeFloatView();
			Intent intent = new Intent();
			intent.setClass(context, LoginActivity.class);
			context.startActivity(intent);
			isLoginLock = true;
			}
		}
	}
	public void logout(Activity context) {
		LogUtils.i(21, "调起登出>>>>>>");
		this.context = context;
		// All three must hold; otherwise only a warning is logged and onLogout is not called.
		if(hasInit && userListener!=null && isLogin) {
			Tool.resetData();
			DataUtil.setLogout(context, null);
			userListener.onLogout();
			closeFloatView();
		} else {
			LogUtils.w(21, "请先登录帐号>>>>>>");
		}
	}
	public void pay(Activity context,PaymentInfo paymentInfo,PayCallBackListener payListener){
		// A null paymentInfo throws here, before any state check.
		LogUtils.i(21, "调起支付>>>>>>" + paymentInfo.toString());
		// The listener is stored even when the request below is refused, and a refused request
		// gets no callback.
		XDSdk.payListener = payListener;
		this.context = context;
		if (hasInit && isLogin && !isPayLock) {
			// Set before launching, so a second pay call is ignored while the lock is true.
			isPayLock = true;
			Intent intent = new Intent();
			Bundle data = new Bundle();
			// The bundle carries the cer_from value and the serialized payment to
			// CertificateActivity.
			data.putInt("cer_from", 25);
			data.putSerializable("payment_info", paymentInfo);
			intent.putExtras(data);
			intent.setClass(context, CertificateActivity.class);
			context.startActivity(intent);
		} 
	}
	public void showFloatView(){
		LogUtils.i(21, "显示悬浮窗>>>>>>>>>");
		// Only one view is kept; calling again while one exists does nothing.
		if(mFloatView == null){
			mFloatView = new FloatView(context); 
			mFloatView.show();
		}
	}
	public void closeFloatView(){
		LogUtils.i(21, "销毁悬浮窗>>>>>>>>>");
		if(mFloatView != null){
			mFloatView.destroy();
		}
		// Nulled unconditionally, so the next showFloatView builds a fresh view with the current
		// context.
		mFloatView = null;
	}
	public void setRoleInfo(Activity context,RoleInfo roleInfo){
		LogUtils.i(21, "上传游戏信息>>>>>>" + roleInfo.toString());
		if(hasInit){
			InterTool.getInstance(context).setRoleInfo(roleInfo);
		}
	}
	public void exitSDK(final Activity context,final ExitCallBackListener exitListener){
		LogUtils.i(21, "调用退出对话框>>>>>>");
		this.context = context;
		XDSdk.exitListener = exitListener;
		if(hasInit){
			// Before init, exit runs at once with callback code 6; a null exitListener throws at
			// that call.
			InterTool.getInstance(context).doExit(context);
		} else {
			closeFloatView();
			DataUtil.exitGame(context, null);
			XDSdk.exitListener.callback(6,"exit game");
		}
	}

	public void onCreate() {
		LogUtils.i(21, "=========onCreate===========");
		DataUtil.onCreate(context);
	}

	@SuppressLint("CommitPrefEdits")
	public void onResume() {
		LogUtils.i(21, "=========onResume===========");
		DataUtil.onResume(context);
		// Re-shows the view that onPause hid.
		if(mFloatView != null){
			mFloatView.show();
		}
		if(sensorManager != null){
			// Paired with unregisterListener in onPause, so shake detection runs only while
			// resumed.
			sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	public void onPause() {
		LogUtils.i(21, "=========onPause===========");
		DataUtil.onPause(context);
		if(mFloatView != null){
			mFloatView.hide();
		}
		if(sensorManager != null){
			sensorManager.unregisterListener(sensorEventListener);
		}
	}

	public void onStop() {
		LogUtils.i(21, "=========onStop===========");
		DataUtil.onStop(context);
	}

	public void onStart() {
		LogUtils.i(21, "=========onStart===========");
		DataUtil.onStart(context);
	}

	public void onRestart() {
		LogUtils.i(21, "=========onRestart===========");
		DataUtil.onRestart(context);
	}

	public void onDestroy() {
		LogUtils.i(21, "=========onDestroy===========");
		DataUtil.onDestroy(context);
		// Clears session data and the float view with the host Activity.
		Tool.resetData();
		closeFloatView();
	}
	public void onNewIntent() {
		LogUtils.i(21, "=========onNewIntent===========");
		DataUtil.onNewIntent(context);
	}
	public void onActivityResult(Activity context,int requestCode,int resultCode,Intent data){
		LogUtils.i(21, "=========onActivityResult===========");
		DataUtil.onActivityResult(context, requestCode, resultCode, data);
	}

	/**
	 * Lazy and unsynchronized; later calls ignore their context argument.
	 */
	public static XDSdk getInstance(Activity context) {
		if (instance == null) {
			instance = new XDSdk(context);
		}
		return instance;
	}
	// opens the shake float when the accelerometer exceeds the threshold on any axis
	private SensorEventListener sensorEventListener = new SensorEventListener() {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
		@Override
		public void onSensorChanged(SensorEvent event) {
			float[] values = event.values;
			float x = values[0];
			float y = values[1];
			float z = values[2];
			// Accelerometer values include gravity (about 9.8 m/s² at rest), so a still device
			// stays under 17, while x = 18 passes; each qualifying event triggers again.
			int medumValue = 17;
			if (Math.abs(x) > medumValue || Math.abs(y) > medumValue || Math.abs(z) > medumValue){
				// Shakes open the float only while isShake is true.
				if(isShake){
					Helper.openShakeFloat(context,sharedPreferences,vibrator);
				}
			}
		}
	};
}
