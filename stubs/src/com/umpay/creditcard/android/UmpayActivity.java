// Stand-in for UmPay's credit-card activity (not available here). It answers every payment as
// cancelled by the user ("1001") unless a test sets another result code first.
package com.umpay.creditcard.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for UmPay's pay screen: returns at once with result 88888 and a "resultCode" extra.
 */
public class UmpayActivity extends Activity {
    /** Result code of the next payment: "0000" paid, "1001" cancelled, other failed. */
    public static String resultCode = "1001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("resultCode", resultCode);
        setResult(88888, data);
        finish();
    }
}
