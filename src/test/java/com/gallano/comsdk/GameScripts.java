/*
 * Scripted end-to-end run standing in for the game's scripts, meant to be read from its console
 * output rather than checked by asserts. It starts from the launcher, idles past the splash,
 * builds MainActivity from the intent the splash started, then signs in, uploads a role, pays
 * through the real-name screen, logs out and opens the exit dialog, where it picks continue.
 */
package com.gallano.comsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gallano.comsdk.JoinPlatform.MCGClientUser;
import com.rallator.sdk.R;
import com.rallator.sdk.activity.CertificateActivity;
import com.sqsdk.sdk.SqSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the part of the game's C# scripts: starts the app from its launcher, then logs in, uploads
 * a role, pays, logs out and opens the exit dialog. Every log line is printed as it is written;
 * the messages the game receives are the "Unity" lines. Run: mvn test -Dtest=GameScripts
 */
public class GameScripts extends GameTestBase {

	private static void say(String step) {
		System.out.println("---- " + step);
	}

	@Test
	public void play() throws Exception {
		// Sends every log line to standard output as soon as it is written.
		ShadowLog.stream = System.out;
		say("launcher");
		Activity splash = startLauncher();
		// Idling the main looper for the splash time lets the splash's delayed start of the game
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SqSplashActivity.SPLASH_MILLIS));
		say("splash ended, finishing: " + splash.isFinishing());

		say("game start");
		Intent start = shadowOf(splash).getNextStartedActivity();
		// Building from the splash's intent keeps whatever extras the splash passed.
		game = Robolectric.buildActivity(MainActivity.class, start).setup();

		say("login");
		login("player1", "secret");
		say("uid " + MCGClientUser.getInstance().getUserId() + ", session " + MCGClientUser.getInstance().getSessionId());

		say("upload role");
		Map<String, String> role = new HashMap<>();
		role.put("DataType", "ENTER_SERVER");
		role.put("ROLE_ID", "r1");
		role.put("ROLE_NAME", "hero");
		role.put("ROLE_LEVEL", "3");
		role.put("SERVER_ID", "s1");
		MCGClientUser.getInstance().exeExtFunc("UpLoadUserData", role);

		say("pay");
		Map<String, String> order = new HashMap<>();
		order.put("Product_Price", "6");
		order.put("Order_Id", "order-1");
		MCGClientUser.getInstance().payForProduct(order);
		// Paying opens the real-name screen from the game activity; filling in both fields and
		// confirming completes the payment.
		CertificateActivity certificate = startedFrom(game.get(), CertificateActivity.class);
		type(certificate, R.id.xdsy_cer_name, "张三");
		type(certificate, R.id.xdsy_cer_num, "110101199001011234");
		certificate.findViewById(R.id.xdsy_cer_confirm).performClick();

		say("logout");
		MCGClientUser.getInstance().logout();

		say("exit");
		MCGClientUser.getInstance().exit();
		// Continue keeps the game running, which the last line prints.
		ShadowDialog.getLatestDialog().findViewById(R.id.xdsy_exit_continue).performClick();
		say("continued, game finishing: " + game.get().isFinishing());
	}
}
