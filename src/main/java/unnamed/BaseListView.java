/*
 * Base for the list screens. initView inflates the shared list layout, lets subclasses configure
 * it through setupListView, and appends a hidden spinner footer for paging. It then binds an
 * adapter from createAdapter, filled with getItems, and queues the layout root to AddViewHandler,
 * which adds it to the container. getItems, setupListView, extractItems and createAdapter are the
 * hooks subclasses override.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

//列表界面基类
public class BaseListView
{
    protected ListAdapter adapter;
    protected View footerView;
    protected ListView listView;
    protected TextView emptyView;
    protected ProgressBar progressBar;
    protected Activity activity;
    protected ViewGroup container;
    /**
     * Created in the constructor, so it posts to that thread's Looper, and the constructor must
     * run on a thread that has one.
     */
    private Handler handler;
    /**
     * Starts null and is assigned by subclasses after a successful load.
     */
    protected List items;

    public BaseListView(Activity activity, ViewGroup container)
    {
        this.handler = new AddViewHandler(this);
        this.activity = activity;
        this.container = container;
    }

    protected List getItems()
    {
        return this.items;
    }

    protected void setupListView()
    {
    }

    /**
     * The default just returns the current items and ignores the response; paged subclasses
     * override it to pull the rows out of a response.
     */
    protected List extractItems(BaseResponse response)
    {
        return this.items;
    }

    protected ListAdapter createAdapter()
    {
        return new PayAdapter(this.activity);
    }

    protected final void initView()
    {
        Message message = new Message();
        message.what = 0;
        View listView = ResourceHelper.inflateLayout(this.activity, "selrovan_pay_query_list");
        this.footerView = listView.findViewById(ResourceHelper.getResourceId(this.activity, "id", "pay_back_btn"));
        this.listView = (ListView)listView.findViewById(ResourceHelper.getResourceId(this.activity, "id", "pay_list"));
        this.emptyView = (TextView)listView.findViewById(ResourceHelper.getResourceId(this.activity, "id", "pay_list_null"));
        // Runs before the adapter exists, so a subclass hook may set listeners and empty-state
        // views but must not use adapter.
        this.setupListView();
        this.listView.setCacheColorHint(0);
        ListView targetList = this.listView;
        progressBar = new ProgressBar(this.activity);
        progressBar.setProgress(1);
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminateDrawable(this.activity.getResources().getDrawable(ResourceHelper.getResourceId(this.activity, "drawable", "selrovan_pay_progressbar")));
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        progressBar.setLayoutParams(layoutParams);
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.addView(progressBar);
        linearLayout.setGravity(17);
        // The footer is added before setAdapter, which older Android versions require for footers
        // to appear; PagingCallback shows and hides this progressBar.
        targetList.addFooterView(linearLayout);
        this.listView.setDivider(null);
        this.adapter = this.createAdapter();
        this.adapter.setItems(this.getItems());
        this.listView.setAdapter(this.adapter);
        message.obj = listView;
        // The view reaches the container only when the handler processes this message, after
        // initView returns.
        this.handler.sendMessage(message);
    }
}
