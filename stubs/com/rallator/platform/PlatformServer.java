/*
 * Stand-in for the platform's account and payment server, which can't be had here. It runs in
 * this process: sign-in gives each account a fixed uid with a time stamp and an MD5 sign,
 * payments answer unpaid unless a test sets them paid, and the last uploaded role is kept.
 */
package com.rallator.platform;

import android.util.Log;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class PlatformServer {
	private static final String TAG = "PlatformServer";
	private static final Map<String, String> uids = new HashMap<>();
	private static boolean paid;
	private static Map<String, String> lastRole;

	/**
	 * @return uid, tstamp and sign, or null when the account or the password is empty
	 */
	public static synchronized String[] signIn(String account, String password) {
		if (account.isEmpty() || password.isEmpty()) {
			Log.i(TAG, "sign-in refused");
			return null;
		}
		String uid = uids.computeIfAbsent(account, a -> String.valueOf(10001 + uids.size()));
		String tstamp = String.valueOf(System.currentTimeMillis() / 1000);
		Log.i(TAG, "signed in " + account + " as " + uid);
		return new String[] {uid, tstamp, md5(uid + tstamp)};
	}

	public static synchronized boolean pay(String uid, int amount, String orderId) {
		Log.i(TAG, "payment of " + amount + " fen by " + uid + " for " + orderId + (paid ? ": paid" : ": unpaid"));
		return paid;
	}

	/** Only a test's own call sets payments paid. */
	public static synchronized void setPaid(boolean paid) {
		PlatformServer.paid = paid;
	}

	public static synchronized void uploadRole(Map<String, String> role) {
		lastRole = role;
		Log.i(TAG, "role received: " + role);
	}

	public static synchronized Map<String, String> lastRole() {
		return lastRole;
	}

	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
