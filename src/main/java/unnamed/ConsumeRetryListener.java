/*
 * Footer handler: it retries first, then clears the container; views that initView adds afterwards
 * come through the handler queue.
 */
package unnamed;

import android.view.View;

final class ConsumeRetryListener implements View.OnClickListener
{
    final ConsumeHistoryView owner;

    ConsumeRetryListener(ConsumeHistoryView ownerr)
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
