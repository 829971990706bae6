/*
 * Checks the launcher flow: the manifest's launcher is GameSplashActivity with a white content
 * view, and after two seconds on the main looper it finishes and has started MainActivity.
 */
package com.gallano.comsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.gallano.comsdk.user.GameSplashActivity;

import org.junit.Test;

import java.time.Duration;

public class LaunchTest extends GameTestBase {

	@Test
	public void launcherShowsWhiteSplashThenStartsGame() throws Exception {
		Activity splash = startLauncher();
		assertTrue(splash instanceof GameSplashActivity);
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		assertFalse(splash.isFinishing());

		// Two seconds of idle time lets the splash's delayed hand-off run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		// Fails unless the started intent targets MainActivity.
		startedFrom(splash, MainActivity.class);
	}
}
