/*
 * Checks what MainActivity's start sets up and how its events reach the SDK and the game. It
 * covers the Unity player and the shared activity references, one start log each from the voice
 * and push services, SDK init with its success message, init failure and low memory arriving as
 * game messages, and the lifecycle order reported to DataUtil.
 */
package com.gallano.comsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import com.gamedata.sdk.DataUtil;
import com.rallator.sdk.XDSdk;
import com.rallator.sdk.view.FloatView;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

public class GameStartTest extends GameTestBase {

	@Test
	public void startCreatesPlayerAndServicesThenInitsSdk() {
		MainActivity activity = startGame();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertSame(activity, UnityPlayer.currentActivity);
		assertSame(activity, MainActivity.m_currActivity);
		assertSame(activity, MResource.context);
		assertEquals(1, logs("GCloudVoice").size());
		assertEquals(1, logs("PushManager").size());
		assertTrue(XDSdk.hasInit);
		// Exactly one message: start-up sends the game nothing but the init result.
		assertEquals(Arrays.asList("initSuccessCallback(initSuccess)"), gameMessages());
	}

	@Test
	public void initFailureReachesGame() {
		startGame();
		// Code 2 reaches the game as initFailCallback with the fixed text initFail, not the
		// listener's message.
		XDSdk.inListener.callback(2, "network error");
		assertEquals("initFailCallback(initFail)", gameMessages().get(1));
	}

	@Test
	public void lifecycleReachesSdkAndTogglesSensorAndFloatView() {
		MainActivity activity = startGame();
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		XDSdk.mFloatView = new FloatView(activity);
		// Clears the start-up logs so that only the events below are compared.
		ShadowLog.clear();

		game.pause();
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
		game.stop().restart().resume();
		// Resume registers one sensor listener and pause removes it.
		assertEquals(1, shadowOf(sensors).getListeners().size());
		View floatView = activity.findViewById(com.rallator.sdk.R.id.xdsy_float_close);
		// The close button's parent is the inflated float view root, whose visibility show and
		// hide set.
		assertEquals(View.VISIBLE, ((View) floatView.getParent()).getVisibility());
		game.pause();
		assertEquals(View.GONE, ((View) floatView.getParent()).getVisibility());
		game.newIntent(activity.getIntent()).destroy();

		List<String> expected = Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume",
				"onPause", "onNewIntent", "onDestroy");
		assertEquals(expected, logs(DataUtil.TAG));
		// Destroy clears XDSdk.mFloatView.
		assertEquals(null, XDSdk.mFloatView);
	}

	@Test
	public void lowMemoryReachesGame() {
		startGame().onLowMemory();
		assertEquals("onLowMemory()", gameMessages().get(1));
	}
}
