/*
 * Client for the platform server, kept as one shared instance: login and pay wrap PlatformServer
 * calls, setRoleInfo flattens a RoleInfo into an upload map, and doExit builds the SDK's exit
 * dialog. Login and pay return their results to the caller; only the exit dialog reports through
 * an XDSdk listener.
 */
package com.rallator.sdk.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.gamedata.sdk.DataUtil;
import com.rallator.platform.PlatformServer;
import com.rallator.sdk.R;
import com.rallator.sdk.XDSdk;
import com.rallator.sdk.bean.PaymentInfo;
import com.rallator.sdk.bean.RoleInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's client of the platform server, and its exit dialog.
 */
public class InterTool {
	private static InterTool instance;

	/**
	 * The context is not kept, so every caller shares the one instance whatever context it passes.
	 */
	public static InterTool getInstance(Context context) {
		if (instance == null) {
			instance = new InterTool();
		}
		return instance;
	}

	/**
	 * @return uid, tstamp and sign, or null when the server refuses
	 */
	public String[] login(String account, String password) {
		LogUtils.i(21, "登录>>>>>>" + account);
		// LoginActivity reads index 0 as uid, index 1 as tstamp and index 2 as sign.
		return PlatformServer.signIn(account, password);
	}

	/**
	 * Pays as the signed-in user; true when the server answers paid.
	 */
	public boolean pay(PaymentInfo paymentInfo) {
		LogUtils.i(21, "支付>>>>>>" + paymentInfo);
		// Only amount and customParam reach the server, together with the uid that LoginActivity
		// stored; count, itemName and ratio appear only in the log line.
		return PlatformServer.pay(Tool.uid, paymentInfo.amount, paymentInfo.customParam);
	}

	public void setRoleInfo(RoleInfo roleInfo) {
		// LinkedHashMap keeps the keys in the order they are put.
		Map<String, String> role = new LinkedHashMap<>();
		role.put("_id", roleInfo.eventName);
		role.put("roleId", roleInfo.roleId);
		role.put("roleName", roleInfo.roleName);
		role.put("roleLevel", roleInfo.roleLevel);
		role.put("zoneId", roleInfo.zoneId);
		role.put("zoneName", roleInfo.zoneName);
		role.put("balance", roleInfo.balance);
		role.put("vip", roleInfo.vip);
		role.put("partyName", roleInfo.partyName);
		role.put("createTime", roleInfo.createTime);
		role.put("levelTime", roleInfo.levelTime);
		PlatformServer.uploadRole(role);
	}

	/**
	 * The SDK's exit dialog: continue keeps the game; exit closes the float view, reports the
	 * exit and tells XDSdk's exit listener.
	 */
	public void doExit(final Activity context) {
		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.xdsy_dialog_exit);
		dialog.findViewById(R.id.xdsy_exit_continue).setOnClickListener(v -> dialog.dismiss());
		dialog.findViewById(R.id.xdsy_exit_exit).setOnClickListener(v -> {
			// Order on exit: dismiss the dialog, close the float view, run DataUtil.exitGame, then
			// give the listener code 6.
			dialog.dismiss();
			XDSdk.getInstance(context).closeFloatView();
			DataUtil.exitGame(context, null);
			XDSdk.exitListener.callback(6, "exit game");
		});
		dialog.show();
	}
}
