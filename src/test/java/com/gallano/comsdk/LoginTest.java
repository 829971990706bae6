/*
 * Drives login through MCGClientUser from a freshly started game. It checks the login screen, the
 * SDK flags, the messages sent to the game and the float view. Besides a good sign-in, it covers
 * an empty password, backing out, login before init, logging in again while signed in, and logout
 * with and without a session.
 */
package com.gallano.comsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.gallano.comsdk.JoinPlatform.MCGClientUser;
import com.rallator.platform.PlatformServer;
import com.rallator.sdk.R;
import com.rallator.sdk.XDSdk;
import com.rallator.sdk.activity.LoginActivity;
import com.rallator.sdk.tools.Tool;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class LoginTest extends GameTestBase {

	@Test
	public void loginSignsInAndShowsFloatView() {
		MainActivity activity = startGame();
		LoginActivity screen = login("player1", "secret");

		assertTrue(screen.isFinishing());
		assertFalse(XDSdk.isLoginLock);
		assertEquals(Arrays.asList("initSuccessCallback(initSuccess)", "loginSuccessCallback(登陆成功)"), gameMessages());
		String uid = MCGClientUser.getInstance().getUserId();
		assertEquals(uid, Tool.uid);
		// split takes a regex, so the pipe is escaped. The two parts are the stamp and the sign,
		// and the sign must be md5(uid + stamp), the way PlatformServer.signIn builds it.
		String[] session = MCGClientUser.getInstance().getSessionId().split("\\|");
		assertEquals(PlatformServer.md5(uid + session[0]), session[1]);
		View close = activity.findViewById(R.id.xdsy_float_close);
		assertEquals(View.VISIBLE, ((View) close.getParent()).getVisibility());
	}

	@Test
	public void emptyFieldSendsNothing() {
		startGame();
		LoginActivity screen = login("player1", "");

		// PlatformServer logs even a refused sign-in, so an empty log proves the empty field is
		// caught on the screen before any server call.
		assertEquals("请输入帐号和密码", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		assertFalse(XDSdk.isLogin);
		assertTrue(logs("PlatformServer").isEmpty());
	}

	@Test
	public void backFailsLoginAndFreesScreen() {
		MainActivity activity = startGame();
		MCGClientUser.getInstance().login();
		LoginActivity screen = startedFrom(activity, LoginActivity.class);
		// A second login while the screen is open starts nothing. After the back press, a third
		// login must open the screen again, which proves the lock was freed.
		MCGClientUser.getInstance().login();
		assertNull(shadowOf(activity).getNextStartedActivity());

		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertEquals("loginFailCallback(登陆失败)", gameMessages().get(1));
		MCGClientUser.getInstance().login();
		startedFrom(activity, LoginActivity.class);
	}

	@Test
	public void loginBeforeInitFails() {
		MainActivity activity = startGame();
		// Clearing hasInit after start makes login fail at once without opening the screen.
		XDSdk.hasInit = false;
		MCGClientUser.getInstance().login();

		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("loginFailCallback(登陆失败)", gameMessages().get(1));
	}

	@Test
	public void loginAgainDropsOldSession() {
		MainActivity activity = startGame();
		login("player1", "secret");
		MCGClientUser.getInstance().login();

		assertFalse(XDSdk.isLogin);
		assertNull(Tool.uid);
		assertNull(XDSdk.mFloatView);
		assertNull(activity.findViewById(R.id.xdsy_float_close));
		startedFrom(activity, LoginActivity.class);
	}

	@Test
	public void logoutEndsSessionOnlyWhenLoggedIn() {
		MainActivity activity = startGame();
		// With no session, logout sends nothing, so only the init message remains.
		MCGClientUser.getInstance().logout();
		assertEquals(1, gameMessages().size());

		login("player1", "secret");
		MCGClientUser.getInstance().logout();
		assertEquals("logoutSuccessCallback(退出登录)", gameMessages().get(2));
		assertFalse(XDSdk.isLogin);
		assertNull(activity.findViewById(R.id.xdsy_float_close));
	}
}
