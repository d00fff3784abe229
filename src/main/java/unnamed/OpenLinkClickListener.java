package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenLinkClickListener implements View.OnClickListener
{
    final ActivityInfoView owner;

    OpenLinkClickListener(ActivityInfoView ownerr)
    {
        this.owner = ownerr;
    }

    @Override
    public final void onClick(View v)
    {
        // Reads the link at click time and opens it with ACTION_VIEW. The listener is only
        // attached when the link is non-empty.
        Uri localUri = Uri.parse(this.owner.info.link);
        Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
        this.owner.activity.startActivity(localIntent);
    }
}
