/*
 * Handles the first consume-history page: after ProgressListener's own handling, result code 0
 * supplies the rows, and the list is then built and the owner told loading finished either way.
 */
package unnamed;

import android.app.Activity;

//消费购买记录回调
final class ConsumeHistoryCallback extends ProgressListener
{
    final ConsumeHistoryView owner;

    ConsumeHistoryCallback(ConsumeHistoryView view, Activity activity, String message)
    {
        super(activity, message);
        this.owner = view;
    }

    @Override
    public final void onResult(BaseResponse response)
    {
        super.onResult(response);
        if (response.getResultCode() == 0)
            this.owner.items = this.owner.extractItems(response);
        this.owner.initView();
        this.owner.finishLoading();
    }
}
