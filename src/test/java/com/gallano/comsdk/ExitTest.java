/*
 * Checks both exit paths: with the SDK inited, exit shows the SDK's dialog, and with hasInit
 * cleared it shows the game's own AlertDialog; in both cases choosing to stay leaves the activity
 * running. A third case calls exitSDK directly and checks what the dialog's exit button does.
 */
package com.gallano.comsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.gallano.comsdk.JoinPlatform.MCGClientUser;
import com.gamedata.sdk.DataUtil;
import com.rallator.sdk.R;
import com.rallator.sdk.XDSdk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class ExitTest extends GameTestBase {

	@Test
	public void initedShowsSdkDialogAndContinueKeepsGame() {
		MainActivity activity = startGame();
		MCGClientUser.getInstance().exit();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.xdsy_exit_continue).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void notInitedShowsGameDialogAndCancelKeepsGame() {
		MainActivity activity = startGame();
		// Cleared after start, so init has already run but exit takes the not-inited path.
		XDSdk.hasInit = false;
		MCGClientUser.getInstance().exit();

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("退出确认", shadowOf(dialog).getTitle());
		assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Runs the pending main-looper tasks before checking that the dialog has closed.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void sdkDialogExitClosesFloatViewAndTellsListener() {
		MainActivity activity = startGame();
		login("player1", "secret");
		List<String> heard = new ArrayList<>();
		XDSdk.getInstance(activity).exitSDK(activity, (code, msg) -> heard.add(code + " " + msg));
		// Nothing is reported until a button is pressed.
		assertTrue(heard.isEmpty());

		ShadowDialog.getLatestDialog().findViewById(R.id.xdsy_exit_exit).performClick();
		// Exit gives code 6, clears XDSdk.mFloatView and detaches the float view from the window.
		assertEquals(List.of("6 exit game"), heard);
		assertNull(XDSdk.mFloatView);
		assertNull(activity.findViewById(R.id.xdsy_float_close));
		assertTrue(logs(DataUtil.TAG).contains("exitGame"));
	}
}
