/*
 * Relays one payment request between a caller and PayActivity. onCreate splits the pay_url extra
 * into parameters and calls startIntent, which copies them as extras, adds appuseseq from the
 * cached app_flag and starts PayActivity with request code 200. onActivityResult turns the outcome
 * into this activity's own result and finishes. The static started flag, shared by all instances,
 * blocks a second launch until a result arrives, and the back key is swallowed meanwhile.
 */
package com.selrovan.pay.api.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.selrovan.pay.api.android.statistics.AppInfo;
import com.selrovan.pay.api.android.statistics.ToolUtils;
import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.Logger;

/**
 * Parses the pay_url extra and forwards the payment request to PayActivity.
 */
public class PayProxyActivity extends Activity {
    public static final String KEY_PAY_URL = "pay_url";

    /**
     * Set when a launch begins or state is restored and cleared only in onActivityResult; while
     * set, a new onCreate without saved state finishes immediately.
     */
    private static boolean started = false;

    /**
     * Filled from pay_url with String keys and values, which startIntent casts back to String.
     */
    private Map params;

    @Override
    public void finish() {
        super.finish();
        Logger.log("PayProxyActivity", "finish()", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("PayProxyActivity", "onActivityResult()", "");
        PayProxyActivity.started = false;
        // Only request code 200, used by startIntent, is handled; any other result leaves the
        // activity open.
        if (requestCode == 200) {
            // -1 is RESULT_OK and 0 is RESULT_CANCELED. OK without data is reported as cancelled,
            // OK with data passes signvalue and resultinfo on, and any other code is passed
            // through without data.
            if (resultCode == -1) {
                if (data == null) {
                    Logger.log("PayProxyActivity", "onActivityResult()", "Result = " + "0");
                    setResult(0);

                    finish();
                } else {
                    String signValue = data.getStringExtra("signvalue");
                    String resultInfo = data.getStringExtra("resultinfo");
                    Intent intent = new Intent();
                    intent.putExtra("signvalue", signValue);
                    intent.putExtra("resultinfo", resultInfo);
                    Logger.log("PayProxyActivity", "onActivityResult()", "signValue = " + signValue);
                    Logger.log("PayProxyActivity", "onActivityResult()", "resultInfo = " + resultInfo);

                    Logger.log("PayProxyActivity", "onActivityResult()", "Result = " + "-1");
                    setResult(-1, intent);

                    finish();
                }
            } else {
                Logger.log("PayProxyActivity", "onActivityResult()", "Result = " + resultCode);
                setResult(resultCode);

                finish();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log("PayProxyActivity", "onConfigurationChanged()", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("PayProxyActivity", "onCreate()", "");
        Logger.log("PayProxyActivity", "onCreate()", "Service URL = http://ipay.selrovan.com/");
        // A non-null bundle means this instance is being recreated while the earlier PayActivity
        // launch is pending, so nothing is relaunched and the result is awaited.
        if (savedInstanceState != null) {
            started = true;
        } else if (!started) {
            started = true;
            Intent intent = getIntent();
            Map<String, String> tmpParams = new HashMap<String, String>();
            if (intent.hasExtra(PayProxyActivity.KEY_PAY_URL)) {
                String payInfo = intent.getStringExtra(PayProxyActivity.KEY_PAY_URL);
                if (payInfo != null && !"".equals(payInfo.trim())) {
                    // Example: "a=1&b=2&c&d=x=y" yields a=1 and b=2, since "c" splits into one
                    // element and "d=x=y" into three. "e=" is dropped too because split removes
                    // the trailing empty string. A repeated key keeps its last value.
                    String[] tmp = payInfo.split("&");
                    for (String s : tmp) {
                        if (s != "" && s != null) {
                            String[] temp = s.split("=");
                            if (temp.length == 2) {
                                tmpParams.put(temp[0], temp[1]);
                            }
                        }
                    }
                }
            }
            // An absent or blank pay_url still starts PayActivity, with no parameters.
            this.params = tmpParams;
            this.startIntent();
        } else {
            Logger.log("PayProxyActivity", "onCreate()", "Frequent operation");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.log("PayProxyActivity", "onDestroy()", "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumed so the relay cannot be left before the result arrives.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.log("PayProxyActivity", "onPause()", "");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.log("PayProxyActivity", "onRestart()", "");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.log("PayProxyActivity", "onRestoreInstanceState()", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.log("PayProxyActivity", "onResume()", "");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.log("PayProxyActivity", "onSaveInstanceState()", "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.log("PayProxyActivity", "onStart()", "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.log("PayProxyActivity", "onStop()", "");
    }

    public void startIntent() {
        Logger.log("PayProxyActivity", "startIntent()", "");
        Intent intent = new Intent(this, PayActivity.class);
        Set keySet = this.params.keySet();
        for (Object aKeySet : keySet) {
            String key = (String) aKeySet;
            String value = (String) this.params.get(key);
            Logger.log("PayProxyActivity", "startIntent()", "key: " + key + " value: " + value);
            // The literal text "null" becomes an empty extra; values cannot be null here, since
            // parsing keeps only two-part pairs.
            if (value.equals("null")) {
                intent.putExtra(key, "");
            } else {
                intent.putExtra(key, value);
            }
        }

        String appFlag = ToolUtils.readFileFromCache(this, "app_flag");
        String appUseSeq;
        // appuseseq is added only when the cached app_flag text is non-empty, after AppInfo parses
        // it.
        if (!TextUtils.isEmpty(appFlag)) {
            AppInfo appInfo = new AppInfo();
            appInfo.parseJson(appFlag);
            appUseSeq = appInfo.appuseseq;
            intent.putExtra("appuseseq", appUseSeq);
        }
        // Request code 200 must match the check in onActivityResult.
        startActivityForResult(intent, 200);
    }

}
