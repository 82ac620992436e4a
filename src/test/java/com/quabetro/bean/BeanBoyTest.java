package com.quabetro.bean;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;

import com.ast.sdk.Billing;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BeanBoyTest {
	private static <T extends Activity> T start(Class<T> type) {
		T activity = Robolectric.buildActivity(type).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		return activity;
	}

	@Test
	public void gameStartsWithGlViewAndBillingOnItsChannel() {
		start(BeanBoy.class);
		assertSame(Billing.getInstance(), BeanBoy.billing);
		assertEquals("setAppInfo daiji_zsxc YOUR_APP_ID", ShadowLog.getLogsForTag("Billing").get(0).msg);
	}

	@Test
	public void appActivityStartsWithGlView() {
		start(AppActivity.class);
	}
}
