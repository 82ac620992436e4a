/*
 * Robolectric tests that start the game activities and send payment requests through jniPay, then
 * check the messages logged under "devtag". The start helper checks that the activity's content
 * view holds the GL view, and the pay helper gathers only the log lines from its own requests. The
 * default Billing always answers each payment with result 0, so success needs a replaced billing
 * object.
 */
package com.quabetro.bean;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;

import com.ast.sdk.Billing;
import com.ast.sdk.inter.PayCallBack;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BeanBoyTest {
	/**
	 * Runs the full activity lifecycle, then checks that the first content child is the most
	 * recently built GL view.
	 */
	private static <T extends Activity> T start(Class<T> type) {
		T activity = Robolectric.buildActivity(type).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		return activity;
	}

	private static List<String> pay(BeanBoy game, int... types) {
		// Clears the log first, so the returned messages come only from these requests.
		ShadowLog.clear();
		for (int type : types) {
			game.jniPay(type, 0);
		}
		ShadowLooper.idleMainLooper();
		return ShadowLog.getLogsForTag("devtag").stream().map(item -> item.msg).toList();
	}

	@Test
	public void gameStartsWithGlViewAndBillingOnItsChannel() {
		start(BeanBoy.class);
		assertSame(Billing.getInstance(), BeanBoy.billing);
		// Index 0 assumes setAppInfo wrote the first "Billing" log line in this test.
		assertEquals("setAppInfo daiji_zsxc YOUR_APP_ID", ShadowLog.getLogsForTag("Billing").get(0).msg);
	}

	@Test
	public void appActivityStartsWithGlView() {
		start(AppActivity.class);
	}

	@Test
	public void unpaidRequestComesBackAsFailureAtItsPrice() {
		assertTrue(pay(start(BeanBoy.class), 2).containsAll(Arrays.asList("price=207", "paySucc0", "payType2")));
	}

	@Test
	public void paidRequestComesBackAsSuccess() {
		BeanBoy game = start(BeanBoy.class);
		// Replaces the shared static field with billing that answers 1, which makes the request
		// succeed.
		BeanBoy.billing = new Billing() {
			@Override
			public void billing(Activity activity, String price, PayCallBack callBack) {
				callBack.result(price, 1);
			}
		};
		assertTrue(pay(game, 3).containsAll(Arrays.asList("paySucc1", "payType3")));
	}

	@Test
	public void typesOneToFourSetTheirPriceAndOthersKeepTheLast() {
		List<String> said = pay(start(BeanBoy.class), 1, 2, 3, 4, 9);
		int[][] typeAndPrice = {{1, 206}, {2, 207}, {3, 208}, {4, 209}, {9, 209}};
		for (int[] c : typeAndPrice) {
			// The message after the first "payType=N" must be its price; type 9 expects 209
			// because it follows type 4 in the same call.
			assertEquals("price=" + c[1], said.get(said.indexOf("payType=" + c[0]) + 1));
		}
	}
}
