/*
 * Account sign-in screen: a non-empty account and password go to InterTool.login, and a returned
 * session marks the SDK logged in, stores the uid, shows the float view and passes uid, tstamp and
 * sign to XDSdk.userListener. Every way out of the screen runs finish, which releases the login
 * lock.
 */
package com.rallator.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.rallator.sdk.R;
import com.rallator.sdk.XDSdk;
import com.rallator.sdk.tools.Helper;
import com.rallator.sdk.tools.InterTool;
import com.rallator.sdk.tools.LogUtils;
import com.rallator.sdk.tools.Tool;

/**
 * The SDK's login screen. A sign-in keeps the session, shows the float view over the game and
 * tells the user listener; Back tells it the login failed.
 */
public class LoginActivity extends Activity {
	private EditText account;
	private EditText pass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Helper.setOrientation(this);
		setContentView(R.layout.xdsy_activity_login);
		account = findViewById(R.id.xdsy_login_account);
		pass = findViewById(R.id.xdsy_login_pass);
		findViewById(R.id.xdsy_login_login).setOnClickListener(v -> login());
	}

	private void login() {
		String name = account.getText().toString().trim();
		// The account is trimmed but the password is kept exactly as typed, so spaces in a
		// password count.
		String password = pass.getText().toString();
		if (name.isEmpty() || password.isEmpty()) {
			Toast.makeText(this, "请输入帐号和密码", Toast.LENGTH_SHORT).show();
			return;
		}
		String[] session = InterTool.getInstance(this).login(name, password);
		// A refused sign-in shows a toast and keeps the screen open; the listener hears nothing
		// until a success or Back.
		if (session == null) {
			Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
			return;
		}
		LogUtils.i(21, "登录成功>>>>>>" + session[0]);
		// Login state and uid are set before the float view and the listener run, so both already
		// see the new session.
		XDSdk.isLogin = true;
		Tool.uid = session[0];
		XDSdk.getInstance(this).showFloatView();
		XDSdk.userListener.onLoginSuccess(session[0], session[1], session[2]);
		finish();
	}

	@Override
	public void onBackPressed() {
		XDSdk.userListener.onLoginFailed("取消登录");
		finish();
	}

	@Override
	public void finish() {
		XDSdk.isLoginLock = false;
		super.finish();
	}
}
