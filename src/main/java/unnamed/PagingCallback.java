/*
 * Handles each next-page request. onStart shows the progress footer and detaches the scroll
 * listener, so no second load starts while one is in flight.
 */
package unnamed;

import android.view.View;

//分页回调
final class PagingCallback implements ResultListener
{
    final PagingScrollListener owner;

    PagingCallback(PagingScrollListener listener)
    {
        this.owner = listener;
    }

    @Override
    public final void onStart()
    {
        this.owner.owner.progressBar.setVisibility(View.VISIBLE);
        this.owner.owner.listView.setOnScrollListener(null);
    }

    @Override
    public final void onResult(BaseResponse response)
    {
        this.owner.owner.progressBar.setVisibility(View.GONE);
        // A null response, a non-zero code or an empty page leaves the listener detached, which
        // ends paging for this list.
        if ((response == null) || (response.getResultCode() != 0))
        {
            this.owner.owner.listView.setOnScrollListener(null);
        }
        else
        {
            if ((this.owner.owner.extractItems(response) == null) || (this.owner.owner.extractItems(response).size() <= 0))
            {
                this.owner.owner.listView.setOnScrollListener(null);
            }
            else
            {
                this.owner.owner.adapter.addItems(this.owner.owner.extractItems(response));
                this.owner.owner.adapter.notifyDataSetChanged();
                // A fresh listener is attached after the rows are appended, starting with
                // lastVisibleItem at 0.
                this.owner.owner.listView.setOnScrollListener(new PagingScrollListener(this.owner.owner));
            }
        }
    }
}
