/*
 * Checks that a game payment goes through the real-name screen. payForProduct opens
 * CertificateActivity with a PaymentInfo built from the order, and confirming calls
 * PlatformServer.pay and reports a code to XDSdk.payListener, which overhear() taps. The tests
 * expect 3 when the server says paid, 4 when unpaid and 5 on cancel. They also cover empty fields,
 * a second pay while the screen is open, a signed-out player and a price that is not a number.
 */
package com.gallano.comsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallano.comsdk.JoinPlatform.MCGClientUser;
import com.rallator.platform.PlatformServer;
import com.rallator.sdk.R;
import com.rallator.sdk.XDSdk;
import com.rallator.sdk.activity.CertificateActivity;
import com.rallator.sdk.bean.PaymentInfo;
import com.rallator.sdk.inter.PayCallBackListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTest extends GameTestBase {
	/**
	 * JUnit makes a new instance for each test, so this list starts empty every time.
	 */
	private final List<Integer> outcomes = new ArrayList<>();

	private static Map<String, String> order(String price) {
		Map<String, String> order = new HashMap<>();
		order.put("Product_Price", price);
		order.put("Order_Id", "order-1");
		return order;
	}

	/** Overhears the outcomes that the SDK's pay listener hears. */
	private void overhear() {
		// Reads the listener at call time, so tests call this only after the pay call. Each
		// outcome is still passed on so the SDK's own handling runs, and a null listener here
		// would throw.
		final PayCallBackListener sdkListener = XDSdk.payListener;
		XDSdk.payListener = (code, msg) -> {
			outcomes.add(code);
			sdkListener.callback(code, msg);
		};
	}

	/** The game pays and the real-name screen opens. */
	private CertificateActivity pay() {
		MCGClientUser.getInstance().payForProduct(order("6"));
		return startedFrom(game.get(), CertificateActivity.class);
	}

	private static void confirm(CertificateActivity screen, String name, String num) {
		type(screen, R.id.xdsy_cer_name, name);
		type(screen, R.id.xdsy_cer_num, num);
		screen.findViewById(R.id.xdsy_cer_confirm).performClick();
	}

	@Test
	public void payGoesThroughRealNameScreenAndIsUnpaid() {
		startGame();
		login("player1", "secret");
		MCGClientUser.getInstance().payForProduct(order("6"));
		Intent intent = shadowOf(game.get()).getNextStartedActivity();
		assertEquals(25, intent.getIntExtra("cer_from", 0));
		PaymentInfo info = (PaymentInfo) intent.getSerializableExtra("payment_info");
		// Price "6" gives amount 600, which the server logs as fen (6 × 100), and count 60, which
		// is 6 times the ratio 10.
		assertEquals(600, info.amount);
		assertEquals(60, info.count);
		assertEquals(10, info.ratio);
		assertEquals("元宝", info.itemName);
		assertEquals("order-1", info.customParam);

		// Robolectric records the started intent but does not launch it, so the screen is built
		// from that intent here.
		CertificateActivity screen = Robolectric.buildActivity(CertificateActivity.class, intent).setup().get();
		overhear();
		confirm(screen, "张三", "110101199001011234");

		assertEquals(List.of(4), outcomes);
		// Log 0 is the sign-in, so log 1 is the payment, made under the signed-in user's id.
		assertTrue(logs("PlatformServer").get(1).contains("600 fen by " + MCGClientUser.getInstance().getUserId()));
		assertTrue(screen.isFinishing());
		assertFalse(XDSdk.isPayLock);
	}

	@Test
	public void paidWhenServerSaysSo() {
		startGame();
		login("player1", "secret");
		PlatformServer.setPaid(true);
		CertificateActivity screen = pay();
		overhear();
		confirm(screen, "张三", "110101199001011234");
		assertEquals(List.of(3), outcomes);
	}

	@Test
	public void emptyFieldSendsNothing() {
		startGame();
		login("player1", "secret");
		CertificateActivity screen = pay();
		overhear();
		confirm(screen, "张三", "");

		assertEquals("请输入姓名和身份证号", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		assertTrue(outcomes.isEmpty());
	}

	@Test
	public void cancelReportsCancelAndFreesLock() {
		startGame();
		login("player1", "secret");
		CertificateActivity screen = pay();
		// While the screen is open, a second pay opens nothing. Cancelling must free that lock, as
		// the pay() at the end of this test shows.
		MCGClientUser.getInstance().payForProduct(order("6"));
		assertNull(shadowOf(game.get()).getNextStartedActivity());
		overhear();

		screen.findViewById(R.id.xdsy_cer_cancel).performClick();
		assertEquals(List.of(5), outcomes);
		assertTrue(screen.isFinishing());
		pay();
	}

	@Test
	public void nothingOpensWhenNotLoggedInOrPriceIsBad() {
		startGame();
		MCGClientUser.getInstance().payForProduct(order("6"));
		assertNull(shadowOf(game.get()).getNextStartedActivity());

		login("player1", "secret");
		assertThrows(NumberFormatException.class, () -> MCGClientUser.getInstance().payForProduct(order("six")));
		assertNull(shadowOf(game.get()).getNextStartedActivity());
	}
}
