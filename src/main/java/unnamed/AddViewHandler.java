/*
 * Adds the view carried in a what-0 message to the owning BaseListView's container at MATCH_PARENT
 * (-1) size, on the thread that created the owner; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

final class AddViewHandler extends Handler
{
    final BaseListView owner;

    AddViewHandler(BaseListView ownerr)
    {
        this.owner = ownerr;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 0:
            {
                owner.container.addView((View)msg.obj, new ViewGroup.LayoutParams(-1, -1));
                break;
            }
        }
    }
}
