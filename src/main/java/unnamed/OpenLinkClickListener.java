/*
 * Opens the owner's info.link in whatever app handles an ACTION_VIEW intent for that URI, relying
 * on show3 having set info.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenLinkClickListener implements View.OnClickListener
{
    final ActivityInfoView owner;

    OpenLinkClickListener(ActivityInfoView infoView)
    {
        this.owner = infoView;
    }

    @Override
    public final void onClick(View view)
    {
        Uri uri = Uri.parse(this.owner.info.link);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        this.owner.activity.startActivity(intent);
    }
}
