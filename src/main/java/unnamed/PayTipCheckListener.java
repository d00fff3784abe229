/*
 * Saves the check box state under the preference key "tip", then closes the activity with
 * finishWithResult(-1), so the choice is written before the activity ends.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayTipCheckListener implements View.OnClickListener {
    final PayActivity activity;
    final CheckBox checkBox;

    public PayTipCheckListener(PayActivity paramPayActivity, CheckBox paramCheckBox) {
        this.activity = paramPayActivity;
        this.checkBox = paramCheckBox;
    }

    @Override
    public final void onClick(View paramView) {
        // Both branches write the key, so an unchecked box overwrites an earlier true with false.
        if (this.checkBox.isChecked())
            PayActivity.getPrefs(this.activity).putBoolean("tip", true);
        else
            PayActivity.getPrefs(this.activity).putBoolean("tip", false);
        this.activity.finishWithResult(-1);
    }
}
