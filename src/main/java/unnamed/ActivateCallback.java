/*
 * Handles the server reply to the activation request that ActivateClickListener sends. A zero
 * result code closes the dialog and, when status is 1, stores the decrypted key through
 * KeyManager. It then records the user in PayActivity's static fields and reports the outcome to
 * the owning UserActiveHelper. Any other code only clears the owner's registering flag so the user
 * can tap again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

final class ActivateCallback extends ProgressListener {
    final ActivateClickListener parent;
    final String username;

    ActivateCallback(ActivateClickListener parent, Activity activity, String activeHint, String username) {
        super(activity, activeHint);
        this.parent = parent;
        this.username = username;
    }

    @Override
    public final void onResult(BaseResponse response) {
        super.onResult(response);
        if (response.getResultCode() == 0) {
            parent.dialog.dismiss();
            ActivateResponse activeRsp = (ActivateResponse) response;
            // PayActivity.active and userName below are set for any zero result code;
            // onActiveResult is the only place told whether status was 1.
            boolean success = activeRsp.getStatus() == 1;
            if (success) {
                String key = DesProxy.decrypt(activeRsp.getKey(), PayActivity.secretKey);
                String saveData;

                // With no IMSI the stored string has two fields, e.g. device "D1" and key "K" give
                // "D1|K"; otherwise it has three, "D1|I1|K".
                if (TextUtils.isEmpty(DateTimeFormatter.getImsi((Context) parent.owner.activity))) {
                    saveData = DateTimeFormatter.getDeviceId(parent.owner.activity) + "|" + key;
                } else {
                    saveData = DateTimeFormatter.getDeviceId(parent.owner.activity) + "|" + DateTimeFormatter.getImsi((Context) parent.owner.activity) + "|" + key;
                }

                // The value is set on the singleton before save so that save persists it.
                KeyManager.getInstance().setUserDc(saveData);
                KeyManager.getInstance().save(parent.owner.activity);
            }
            PayActivity.active = true;
            PayActivity.userName = username;
            parent.owner.onActiveResult(success);
        } else {
            parent.owner.registering = false;
        }
    }
}
