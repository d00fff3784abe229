/*
 * On a successful response it hands off to handleCpTips. Otherwise it shows the server's error
 * message as a centered toast, using a localized default when the message is empty, and returns to
 * the main view.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PricingErrorCallback extends ProgressListener
{
  final PayActivity activity;

  public PricingErrorCallback(PayActivity payActivity, Activity context, String message)
  {
    super(context, message);
    this.activity = payActivity;
  }

  @Override
  public final void onResult(BaseResponse paramBaseResponse)
  {
    super.onResult(paramBaseResponse);
    if ((paramBaseResponse != null) && (paramBaseResponse.getResultCode() == 0))
    {
      this.activity.handleCpTips();
    }
    else
    {
      String str1 = paramBaseResponse.getErrorMessage();
      // TextUtils.isEmpty treats both a null and an empty message as missing.
      String str2 = TextUtils.isEmpty(str1) ? ResourceHelper.getLocalizedString("selrovan_pay_error") : str1;
      ToastHelper.showCenteredToast(this.activity, str2);
      PayActivity.displayMainView(this.activity);
    }
  }
}
