package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class QuickPayRequest extends NowPayHandler
{
  final ChargeTypeCallback parent;

  QuickPayRequest(ChargeTypeCallback paramChargeTypeCallback, PayActivity paramPayActivity, String paramString1, String paramString2, int paramInt)
  {
    // The fourth argument is always null from here.
    super(paramPayActivity, paramString1, paramString2, null, paramInt);
    this.parent = paramChargeTypeCallback;
  }
}
