package unnamed;

import android.widget.AbsListView;

//分页加载监听器
public final class PagingScrollListener implements AbsListView.OnScrollListener
{
    final PagedListView owner;
    int lastVisibleItem = 0;

    public PagingScrollListener(PagedListView pagedList)
    {
        this.owner = pagedList;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Index of the last visible row, footer included.
        this.lastVisibleItem = (firstVisibleItem + visibleItemCount - 1);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // The footer sits at index getCount(), so this fires once it is visible and scrolling is
        // idle. Example: with 10 rows, the footer is index 10.
        if ((this.lastVisibleItem >= this.owner.adapter.getCount()) && (scrollState == SCROLL_STATE_IDLE))
        {
            owner.offset += owner.pageSize;
            if (this.owner.pagingCallback == null)
            {
                this.owner.pagingCallback = new PagingCallback(this);
            }
            this.owner.loadNextPage();
        }
    }
}
