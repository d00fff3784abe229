/*
 * Runnable that installs the given PayTypeAdapter on the pay grid and scrolls the tab 1 scroll
 * view back to 0,0, so a new list starts at its first item.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayListUpdater implements Runnable {
    final PayActivity activity;
    final PayTypeAdapter adapter;

    public PayListUpdater(PayActivity payActivity, PayTypeAdapter gridAdapter) {
        this.activity = payActivity;
        this.adapter = gridAdapter;
    }

    @Override
    public final void run() {
        PayActivity.getPayGrid(this.activity).setAdapter(this.adapter);
        PayActivity.getTab1Scroll(this.activity).scrollTo(0, 0);
    }
}
