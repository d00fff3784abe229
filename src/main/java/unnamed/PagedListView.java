/*
 * Base for paged lists: offset and pageSize describe the next page, and PagingScrollListener
 * raises offset by pageSize and calls loadNextPage. pagingCallback is created lazily by that
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

//分页加载的列表界面
public abstract class PagedListView extends BaseListView
{
    protected int offset = 0;
    protected int pageSize = 10;
    protected ProgressListener loadCallback = null;
    /**
     * Stays null until the first scroll-triggered load.
     */
    protected ResultListener pagingCallback = null;

    public PagedListView(Activity activity, ViewGroup container)
    {
        super(activity, container);
    }

    public abstract void loadFirstPage();

    public abstract void loadNextPage();

    @Override
    protected ListAdapter createAdapter()
    {
        return new ChargeRecordAdapter(this.activity);
    }

    @Override
    protected void setupListView()
    {
        this.listView.setOnScrollListener(new PagingScrollListener(this));
    }
}
