/*
 * Paged list of consume records. loadFirstPage checks connectivity and either sends an offset-0
 * request, whose ConsumeHistoryCallback builds the list, or shows a one-button alert. loadNextPage
 * sends further pages through pagingCallback, using the offset and pageSize that
 * PagingScrollListener advances before calling it. setupListView shows an empty message when no
 * rows came back and wires the footer button to retry.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

//消费记录
public abstract class ConsumeHistoryView extends PagedListView
{
    public ConsumeHistoryView(Activity hostActivity, ViewGroup layout)
    {
        super(hostActivity, layout);
    }

    /**
     * Both page requests are built here, and start is the index of the first record; for example,
     * the third page is offset 20 with size 10.
     */
    private static JsonRequestBase buildPageRequest(int start, int size)
    {
        AccountRecordRequest request = new AccountRecordRequest();
        request.setOffset(start);
        request.setPageSize(size);
        return request;
    }

    @Override
    public final void loadFirstPage()
    {
        //获取消费记录
        if (DateTimeFormatter.isNetworkAvailable(this.activity))
        {
            this.loadCallback = new ConsumeHistoryCallback(this, this.activity, ResourceHelper.getLocalizedString("selrovan_pay_quering_consume_history"));
            // The first page uses the literals 0 and 10, which match the inherited defaults of
            // offset and pageSize.
            AccountRecordRequest request = (AccountRecordRequest)buildPageRequest(0, 10);
            PayRequestManager.getInstance().sendRequest(this.activity, request, this.loadCallback);
        }
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
            builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
            builder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_network_unconnent"));
            // The alert is not cancelable, so the user has to press its single button to close it,
            // and no load is started.
            builder.setCancelable(false);
            builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new ConsumeAlertCancelListener(this));
            builder.create().show();
        }
    }

    @Override
    public final void loadNextPage()
    {
        // Expects pagingCallback to exist already; PagingScrollListener creates it just before
        // calling this.
        final AccountRecordRequest request = (AccountRecordRequest)buildPageRequest(this.offset, this.pageSize);
        //加载更多
        PayRequestManager.getInstance().sendRequest(this.activity, request, this.pagingCallback);
    }

    @Override
    protected final List extractItems(BaseResponse response)
    {
        // Expects every response here to be a AccountRecordResponse.
        return ((AccountRecordResponse)response).getList();
    }

    public abstract void retry();

    public abstract void finishLoading();

    @Override
    protected final void setupListView()
    {
        this.listView.setOnScrollListener(new PagingScrollListener(this));
        // Runs inside initView, after ConsumeHistoryCallback has assigned items, so the empty
        // check sees the loaded page.
        if ((this.items == null) || (this.items.size() == 0))
        {
            this.listView.setVisibility(View.GONE);
            String message = ResourceHelper.getLocalizedString("selrovan_pay_no_consume_history");
            this.emptyView.setText(message);
            this.emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            // A fully transparent selector hides the pressed-row highlight.
            ColorDrawable selector = new ColorDrawable(Color.rgb(255, 255, 255));
            selector.setAlpha(0);
            this.listView.setSelector(selector);
        }
        this.footerView.setOnClickListener(new ConsumeRetryListener(this));
    }

    @Override
    protected final ListAdapter createAdapter()
    {
        return new ConsumeRecordAdapter(this.activity);
    }
}
