/*
 * On long press, it shows a toast with the version text joined by '#' to
 * DateTimeFormatter.getVersionTag.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

//版本号提示
public final class VersionToastListener implements View.OnLongClickListener
{
    final PayActivity activity;
    public VersionToastListener(PayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        String versionName = "3.1.45";
        Toast.makeText(activity, versionName+"#" + DateTimeFormatter.getVersionTag(activity), Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so a normal click can still fire on
        // release.
        return false;
    }
}
