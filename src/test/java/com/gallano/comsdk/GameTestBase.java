/*
 * Base for the Robolectric tests. Before each test it puts XDSdk's statics and the server's paid
 * flag back to the values of a fresh process and adds an accelerometer. Its helpers start the
 * launcher or MainActivity, read from the log what the game received, and drive the SDK screens
 * the way a player would. Tests hold the running game in the game field, which startGame and
 * GameScripts set.
 */
package com.gallano.comsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;


import com.gallano.comsdk.JoinPlatform.MCGClientUser;
import com.gallano.comsdk.JoinPlatform.MCGClientUserCallback;
import com.rallator.platform.PlatformServer;
import com.rallator.sdk.R;
import com.rallator.sdk.XDSdk;
import com.rallator.sdk.activity.LoginActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game as the launcher does and plays the game's scripts. The SDK keeps its state in
 * statics, which outlive one test, so each test begins from a fresh process's state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<MainActivity> game;

	@Before
	public void freshProcess() {
		// Every reset matters: a leftover lock, listener or float view from an earlier test would
		// change what this test sees.
		XDSdk.instance = null;
		XDSdk.hasInit = false;
		XDSdk.isLogin = false;
		XDSdk.isLoginLock = false;
		XDSdk.isPayLock = false;
		XDSdk.isShake = false;
		XDSdk.mFloatView = null;
		XDSdk.userListener = null;
		XDSdk.payListener = null;
		PlatformServer.setPaid(false);
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		// Gives the game an accelerometer to register its shake listener on; GameStartTest counts
		// that listener.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	/** Starts the activity that the manifest names as the launcher. */
	protected static Activity startLauncher() throws ClassNotFoundException {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Resolves the launcher intent against the manifest, so whichever activity the manifest
		// marks as launcher is the one started.
		String launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launch, 0).activityInfo.name;
		// setup runs create, start and resume, as a real launch would.
		return Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
	}

	protected MainActivity startGame() {
		game = Robolectric.buildActivity(MainActivity.class).setup();
		return game.get();
	}

	/** What the game's scripts received, as "method(message)". */
	protected static List<String> gameMessages() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
			// Unity messages are logged as "MCGClientSDK.method(message)"; the prefix and its dot,
			// 13 characters, are cut, so "MCGClientSDK.onLowMemory()" becomes "onLowMemory()".
			if (item.msg.startsWith(MCGClientUserCallback.GAME_OBJECT + ".")) {
				messages.add(item.msg.substring(MCGClientUserCallback.GAME_OBJECT.length() + 1));
			}
		}
		return messages;
	}

	protected static List<String> logs(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	/** Builds the activity that {@code from} started last, which must be of the given class. */
	protected static <T extends Activity> T startedFrom(Activity from, Class<T> type) {
		// Takes the next intent from the activity's queue of started intents, which consumes it,
		// and fails the test if that intent targets another class.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The screen is built with that same intent so that extras such as payment_info reach it.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	protected static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The game calls login and the player signs in on the SDK's screen. */
	protected LoginActivity login(String account, String password) {
		// The game's login call is what opens LoginActivity from the game activity.
		MCGClientUser.getInstance().login();
		LoginActivity screen = startedFrom(game.get(), LoginActivity.class);
		type(screen, R.id.xdsy_login_account, account);
		type(screen, R.id.xdsy_login_pass, password);
		screen.findViewById(R.id.xdsy_login_login).performClick();
		return screen;
	}
}
