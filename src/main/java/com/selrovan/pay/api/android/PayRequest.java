/*
 * Gathers payment parameters in insertion order and turns them into the signed query built by
 * PayUtil, anew on each toString call.
 */
package com.selrovan.pay.api.android;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the parameters of a payment and turns them into the signed query string
 * that PayProxyActivity reads from the "pay_url" extra.
 */
public class PayRequest {
    private final Activity activity;
    // PayActivity reads the extras by lower-case names
    private final Map<String, Object> params = new LinkedHashMap<String, Object>();

    public PayRequest(Activity activity) {
        this.activity = activity;
    }

    public void addParam(String key, String value) {
        // Keys are lower-cased, so Amount and amount are one entry and the later put wins; a key
        // put again keeps its first place in the order.
        params.put(key.toLowerCase(), value);
    }

    public void addParam(String key, int value) {
        params.put(key.toLowerCase(), value);
    }

    @Override
    public String toString() {
        return PayUtil.buildSignedQuery(activity, params);
    }
}
