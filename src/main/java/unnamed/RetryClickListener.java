/*
 * Footer handler for DataListView: it calls retry, then removes every view from the owner's
 * container.
 */
package unnamed;

import android.view.View;

final class RetryClickListener implements View.OnClickListener
{
    final DataListView owner;

    RetryClickListener(DataListView ownerr)
    {
        this.owner = ownerr;
    }

    @Override
    public final void onClick(View v)
    {
        owner.retry();
        owner.container.removeAllViews();
    }
}
