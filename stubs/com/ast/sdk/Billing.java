// Stand-in for the billing SDK, which is not rebuilt here: it logs the app info it is given, and every payment answers unpaid (0).
package com.ast.sdk;

import android.app.Activity;
import android.util.Log;

import com.ast.sdk.inter.PayCallBack;

public class Billing {
	private static final Billing instance = new Billing();

	public static Billing getInstance() {
		return instance;
	}

	public void init(Activity activity) {
	}

	public void setAppInfo(String channel, String appId) {
		Log.v("Billing", "setAppInfo " + channel + " " + appId);
	}

	public void billing(Activity activity, String price, PayCallBack callBack) {
		callBack.result(price, 0);
	}
}
