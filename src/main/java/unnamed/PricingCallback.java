/*
 * Processes the remote pricing response for PayActivity. On success it stores the order info,
 * decrypts the two app keys with the shared secret key and saves them in secure preferences. It
 * then branches on whether an order id came back: with one, it marks the ware and charge point as
 * priced and shows the main view; without one, it records a fee entry and either shows a tip
 * dialog or finishes. When AppEnv.mode is 1 the UI work happens at once; otherwise a message is
 * posted to the UI handler after 500 ms.
 */
package unnamed;

import android.app.Activity;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

public final class PricingCallback extends ProgressListener
{
  final PayActivity activity;

  public PricingCallback(PayActivity paramPayActivity, Activity paramActivity, String paramString)
  {
    super(paramActivity, paramString);
    this.activity = paramPayActivity;
  }

  @Override
  public final void onResult(BaseResponse paramBaseResponse)
  {
    if ((paramBaseResponse != null) && (paramBaseResponse.getResultCode() == 0))
    {
      Logger.log("PayActivity", "remotePricing()", "pricing SUCCESS");
      PayActivity.setOrderInfo(this.activity, (OrderInfo)paramBaseResponse);
      String str = PayActivity.orderInfoOf(this.activity).getOrderId();
      String respKey = DesProxy.decrypt(PayActivity.orderInfoOf(this.activity).getAppRespKey(), PayActivity.secretKey);
      String modKey = DesProxy.decrypt(PayActivity.orderInfoOf(this.activity).getAppModKey(), PayActivity.secretKey);
      PayActivity.getKeyPrefs(this.activity).putSecureString("AppRespKey", respKey);
      PayActivity.getKeyPrefs(this.activity).putSecureString("AppModKey", modKey);
      // an empty order id means nothing has to be paid
      if ((str != null) && (!"".equals(str)))
      {
        // The key is waresId|chargePoint, for example "W1|3". The no-pay branch stores its fee
        // record under the same key.
        PayActivity.getPrefs(this.activity).putBoolean(PayActivity.getWaresId(this.activity) + "|" + PayActivity.getChargePoint(this.activity), true);
        if (AppEnv.mode == 1)
        {
          if (PayActivity.getPricingTask(this.activity) != null)
            PayActivity.getPricingTask(this.activity).dismissProgress();
          PayActivity.displayMainView(this.activity);
        }
        else
        {
          // Delayed message 1 hands the display over to the UI handler.
          PayActivity.getUiHandler(this.activity).sendEmptyMessageDelayed(1, 500L);
        }
      }
      else
      {
        Logger.log("PayActivity", "remotePricing()", "prcing success and No Pay");
        String str1 = PayActivity.getWaresId(this.activity) + "|" + PayActivity.getChargePoint(this.activity);
        PayActivity.setFeeType(this.activity, PayActivity.orderInfoOf(this.activity).getPrice());
        // The fee count is stored one higher than the value in the order info.
        PayActivity.setFeeCount(this.activity, PayActivity.orderInfoOf(this.activity).getFeeCount() + 1);
        PayActivity.setFeeType(this.activity, PayActivity.orderInfoOf(this.activity).getTotal());
        // Record format is price|feeCount|total|0|time, where the time comes from
        // PriceFormatter.formatNow().
        String str2 = PayActivity.orderInfoOf(this.activity).getPrice() + "|" + PayActivity.orderInfoOf(this.activity).getFeeCount() + "|" + PayActivity.orderInfoOf(this.activity).getTotal() + "|0|" + PriceFormatter.formatNow();
        PayActivity.getPrefs(this.activity).putString(str1, str2);
        // Dialog 1001 is shown only while no "tip" preference exists; once it exists, the activity
        // finishes at once with result -1.
        if (!PayActivity.getPrefs(this.activity).contains("tip"))
        {
          if (AppEnv.mode == 1)
          {
            if (PayActivity.getPricingTask(this.activity) != null)
              PayActivity.getPricingTask(this.activity).dismissProgress();
            this.activity.showDialog(1001);
          }
          else
          {
            PayActivity.getUiHandler(this.activity).sendEmptyMessageDelayed(2, 500L);
          }
        }
        else
        {
          this.activity.finishWithResult(-1);
        }
      }
    }
    else
    {
      if (PayActivity.getPricingTask(this.activity) != null)
        PayActivity.getPricingTask(this.activity).dismissProgress();
      Logger.log("PayActivity", "remotePricing()", "pricing fail");
      PayActivity localPayActivity = this.activity;
      paramBaseResponse.getResultCode();
      PayActivity.payFailed(localPayActivity);
    }
  }
}
