/*
 * List screen over a row list handed in at construction rather than loaded from the server. It
 * shows the rows through OrderAdapter and installs no paging listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class DataListView extends BaseListView
{
    private List items2;

    public DataListView(Activity activity, ViewGroup container, List items2)
    {
        super(activity, container);
        this.items2 = items2;
    }

    public abstract void retry();

    @Override
    protected final List getItems()
    {
        return items2;
    }

    @Override
    protected final ListAdapter createAdapter()
    {
        return new OrderAdapter(activity);
    }

    public abstract void finishLoading();

    @Override
    protected final void setupListView()
    {
        // Null or empty rows hide the list and show the no-activity-info text instead.
        if ((this.items2 == null) || (this.items2.size() == 0))
        {
            this.listView.setVisibility(View.GONE);
            String noDataText = ResourceHelper.getLocalizedString("selrovan_pay_no_activity_info");
            this.emptyView.setText(noDataText);
            this.emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            this.listView.setOnItemClickListener(new NoopItemClickListener(this));
            ColorDrawable k = new ColorDrawable(Color.rgb(255, 255, 255));
            k.setAlpha(0);
            this.listView.setSelector(k);
        }
        // The footer button asks for a retry, and RetryClickListener then clears the container.
        this.footerView.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * initView rebuilds the list from the constructor's rows before finishLoading is reported.
     */
    public final void reload()
    {
        initView();
        finishLoading();
    }
}
