/*
 * Adapts the platform contract to the SelroVan payment SDK. Login succeeds at once without an
 * account, and init is posted to the main thread. pay launches the SDK's proxy activity for a
 * result. The callback given to pay is kept in a field and answered when request code 199 comes
 * back, so the host activity must forward its results here.
 */
package com.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.selrovan.pay.api.android.PayProxyActivity;
import com.selrovan.pay.api.android.PayRequest;

import unnamed.InitRunnable;

public class SelroVanPlugin extends Plugin {
	
	public Activity activity;
	
	public  String waresid="YOUR_WARES_ID";
	private String appkey="YOUR_APP_KEY";
	private String appmodkey="YOUR_APP_MOD_KEY";
	private String appresppkey="YOUR_APP_RESP_KEY";
	private String chargePoint="1";// the charge point this game sells through
	
	public SelroVanPlugin (Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void init(PluginCallBack back) {
		// Posting to the main looper makes initialization run on the UI thread, whatever thread
		// init is called from.
		new Handler(Looper.getMainLooper()).post(new InitRunnable(this, back));
	}
	  
	@Override
	public void login(PluginCallBack back) {
		back.success(null);
	}

	@Override
	public boolean isSupportLoginView() {
		return false;
	}

	@Override
	public boolean isSupportAccount() {
		return false;
	}

	private static final int RESULT_OK = Activity.RESULT_OK;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Code 199 is the one pay starts the activity with, and back is the callback pay stored,
		// so pay must come first.
		if (requestCode == 199) {
			System.out.println("\ufffd\u0575\ufffd\u05a7\ufffd\ufffd\ufffd\ufffd\ufffdresultCode=" + resultCode
					+ "\ufffd\ufffddata=" + intent);
			// Any result other than RESULT_OK, including a cancellation, is reported as a failure.
			if (resultCode == RESULT_OK) {
				back.success(null);
			} else {
				back.fail(null);
			}
		}
	}
	
	private PluginCallBack back;
	
	@Override
	public void pay(String orderNo, String subject, String body, int channel,
			int amount, String notifyUrl, String extra1, String extra2,
			String extra3, PluginCallBack back) {
		System.out.println("\ufffd\ufffd\u02bc\ufffd\ufffd\ufffd\ufffd\u05a7\ufffd\ufffd");
		// Each call overwrites the stored callback, so only the most recent payment's callback
		// hears the result.
		this.back = back;
		Intent intent = new Intent(activity, PayProxyActivity.class);
		PayRequest request = new PayRequest(activity);
		request.addParam("appkey", appkey);
		request.addParam("appmodkey", appmodkey);
		request.addParam("appresppkey", appresppkey);
		request.addParam("waresid", waresid);
		request.addParam("ChargePoint", chargePoint);
		request.addParam("Quantity", "1");// 购买该计费点的次数
		request.addParam("exOrderNo", orderNo);
		// This uses the fifth argument, amount; for example, 6 becomes 600.
		request.addParam("price", amount * 100);// 交易金额，以分为单位
		request.addParam("keyFlag", "1");
		intent.putExtra("pay_url", request.toString());
		activity.startActivityForResult(intent, 199);
		System.out.println("\ufffd\ufffd\ufffd\ufffd\u05a7\ufffd\ufffd\ufffd\ufffd\ufffd");
	}
	
}
