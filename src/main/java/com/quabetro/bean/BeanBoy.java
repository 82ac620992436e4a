/*
 * Runs a Cocos2d-x game activity with in-app billing. jniPay posts a pay type to myHandler, and
 * the handler maps it to a price code and starts a billing request. The result is queued onto the
 * GL thread, where payBack sends the stored payType and a success flag back to native code.
 */
package com.quabetro.bean;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ast.sdk.Billing;
import com.ast.sdk.inter.PayCallBack;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BeanBoy extends Cocos2dxActivity {
	static final String DBG_TAG = "MMMMMMM";

	/**
	 * Set in onCreate, and jniPay and the billing calls read it, so jniPay only works after
	 * onCreate has run.
	 */
	private static BeanBoy activity;
	public static Billing billing;

	private Object CHANNELID = "";
	private int payType;
	private String price = "";
	
	public Handler myHandler = null;
	public Handler payHandler = null;
	private Boolean isOut = false;

	static {
		// Loaded in the static initializer so the native methods resolve before any instance is
		// created.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;

		initMM();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Asks for an RGB565 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
		// stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	private void initMM() {

		try {
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			CHANNELID = info.metaData.get("MY_CHANNEL");
			Log.v("devtag", "CHANNELID" + " = " + CHANNELID);
			// A placeholder channel value read from the manifest metadata is replaced with a fixed
			// channel name.
			if (CHANNELID.equals("channel_value")) {
				CHANNELID = "daiji_zsxc";
			}
			;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 获取调用客户端对象
		billing = Billing.getInstance();

		Log.v("devtag", "payType=");
		billing.init(activity);
		Log.v("devtag", "payType=");
		billing.setAppInfo(String.valueOf(CHANNELID), "YOUR_APP_ID");

		Log.v("devtag", "payType=");

		myHandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				// Types 1 to 4 pick a price code. Any other type keeps the previous request's
				// price, or an empty price on the first request.
				payType = msg.arg1;
				
				switch (payType) {
				case 1:
					price = "206";
					break;
				case 2:
					price = "207";
					break;
				case 3:
					price = "208";
					break;
				case 4:
					price = "209";
					break;
				default:
					break;
				}
				;
				
				Log.v("devtag", "payType=" + payType);
				Log.v("devtag", "price=" + price);
				billing.billing(activity, price, new PayCallBack() {
							public void result(String orderInfo, int result) {
								Log.v("devtag", "price=" + price);
								Log.v("devtag", "arg1=" + result);
								// Only result 1 counts as success, and every other code reports
								// failure.
								switch (result) {
								case 1:
									// 回调成功
									Cocos2dxGLSurfaceView
											.getInstance()
											.queueEvent(new Runnable() {
												@Override
												public void run() {
													payBack(1);
	
												}
											});
									break;
								default:
									Cocos2dxGLSurfaceView
											.getInstance()
											.queueEvent(new Runnable() {
												@Override
												public void run() {
													payBack(0);

												}
											});
									break;
								}
							}
						});
			}
		};
	}
	
	
	/**
	 * Posting to myHandler makes the billing call run on the thread that created the handler in
	 * onCreate, whatever thread calls jniPay.
	 */
	protected void jniPay(int type, int gameID) {
		Message msg = new Message();
		msg.what = 1;
		msg.arg1 = type;
		activity.myHandler.sendMessage(msg);
	}
	   

	// java call cpp
	
	
	public static native void jniPayBack(int payType, int paySucc);

	public void payBack(int paySucc) {
		Log.v("devtag", "paySucc" + paySucc);
		Log.v("devtag", "payType" + payType);
		jniPayBack(payType, paySucc);
	}

}
