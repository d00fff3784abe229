package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class QueryRetryListener implements DialogInterface.OnClickListener {
    final PayQueryCallback owner;

    QueryRetryListener(PayQueryCallback paramPayQueryCallback) {
        this.owner = paramPayQueryCallback;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Refills the budget to 5 polls and queues the next one 3 s out, the same delay as a
        // normal poll.
        this.owner.activity.i = 5;
        PayActivity.u(this.owner.activity).sendEmptyMessageDelayed(3, 3000L);
    }
}
