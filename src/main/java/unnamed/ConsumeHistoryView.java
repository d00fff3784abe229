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
    /**
     * Consume-history list, loaded in pages through PayRequestManager.
     */
    public ConsumeHistoryView(Activity paramActivity, ViewGroup paramViewGroup)
    {
        super(paramActivity, paramViewGroup);
    }

    private static JsonRequestBase buildPageRequest(int paramInt1, int paramInt2)
    {
        AccountRecordRequest localPageRequest = new AccountRecordRequest();
        localPageRequest.setOffset(paramInt1);
        localPageRequest.setPageSize(paramInt2);
        return localPageRequest;
    }

    @Override
    public final void loadFirstPage()
    {
        //获取消费记录
        if (DateTimeFormatter.isNetworkAvailable(this.activity))
        {
            this.loadCallback = new ConsumeHistoryCallback(this, this.activity, ResourceHelper.getLocalizedString("selrovan_pay_quering_consume_history"));
            // The first page is always offset 0, size 10, matching the default pageSize.
            AccountRecordRequest localPageRequest = (AccountRecordRequest)buildPageRequest(0, 10);
            PayRequestManager.getInstance().sendRequest(this.activity, localPageRequest, this.loadCallback);
        }
        else
        {
            // Offline, nothing is requested, and the only button closes the dialog without
            // retrying.
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
            localBuilder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
            localBuilder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
            localBuilder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_network_unconnent"));
            localBuilder.setCancelable(false);
            localBuilder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new ConsumeAlertCancelListener(this));
            localBuilder.create().show();
        }
    }

    @Override
    public final void loadNextPage()
    {
        // The scroll listener has already advanced offset and created pagingCallback before this
        // call.
        final AccountRecordRequest localPageRequest = (AccountRecordRequest)buildPageRequest(this.offset, this.pageSize);
        //加载更多
        PayRequestManager.getInstance().sendRequest(this.activity, localPageRequest, this.pagingCallback);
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
        // Attached even when the list is empty.
        this.listView.setOnScrollListener(new PagingScrollListener(this));
        if ((this.items == null) || (this.items.size() == 0))
        {
            this.listView.setVisibility(View.GONE);
            String localErrorMessageWithRetry = ResourceHelper.getLocalizedString("selrovan_pay_no_consume_history");
            this.emptyView.setText(localErrorMessageWithRetry);
            this.emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            // Transparent selector, so pressed rows show no highlight.
            ColorDrawable localColorDrawable = new ColorDrawable(Color.rgb(255, 255, 255));
            localColorDrawable.setAlpha(0);
            this.listView.setSelector(localColorDrawable);
        }
        // The back button (footerView) runs retry and then clears the container.
        this.footerView.setOnClickListener(new ConsumeRetryListener(this));
    }

    @Override
    protected final ListAdapter createAdapter()
    {
        return new ConsumeRecordAdapter(this.activity);
    }
}
