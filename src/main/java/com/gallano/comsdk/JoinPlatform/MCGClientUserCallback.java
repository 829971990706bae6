/*
 * Relays platform results to the game: each method calls UnitySendMessage, which runs the script
 * method of the same name on the game object named GAME_OBJECT, passing one string argument.
 */
package com.gallano.comsdk.JoinPlatform;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the platform's results to the game object that the game's scripts listen on.
 */
public class MCGClientUserCallback {
	/**
	 * Must match the name of the game object in the running scene, or the messages are not
	 * delivered.
	 */
	public static final String GAME_OBJECT = "MCGClientSDK";

	public static void initSuccessCallback(String message) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "initSuccessCallback", message);
	}

	public static void initFailCallback(String message) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "initFailCallback", message);
	}

	public static void loginSuccessCallback(String message) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "loginSuccessCallback", message);
	}

	public static void loginFailCallback(String message) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "loginFailCallback", message);
	}

	public static void logoutSuccessCallback(String message) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "logoutSuccessCallback", message);
	}

	public static void onLowMemory() {
		// A Unity message always carries one string, so this sends an empty one.
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "onLowMemory", "");
	}
}
