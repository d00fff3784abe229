/*
 * Takes the order response and looks up the pay configuration for the selected amount and channel
 * type. It then starts an SMS payment whose text joins the config's name, value and order number
 * with "#".
 */
package unnamed;

import android.app.Activity;

final class HuajianQueryCallback extends ProgressListener
{
  final ChargeHelper owner;

  HuajianQueryCallback(ChargeHelper paramChargeHelper, Activity paramActivity, String paramString)
  {
    super(paramActivity, paramString);
    this.owner = paramChargeHelper;
  }

  @Override
  public final void onResult(BaseResponse paramBaseResponse)
  {
    super.onResult(paramBaseResponse);
    String str1 = ((HuajianResponse)paramBaseResponse).orderNo;
    // With no config for the selected price and channelType nothing is sent.
    HuajianPayConfig localHuajianPayConfig = PayConfigHelper.getInstance(this.owner.activity).getHuajianPay(this.owner.amountCents, this.owner.channelType);
    if (localHuajianPayConfig != null)
    {
      // For example, name A, value B and order 123 give "A#B#123".
      String str2 = localHuajianPayConfig.name + "#" + localHuajianPayConfig.value + "#" + str1;
      String str3 = ResourceHelper.getLocalizedString("selrovan_pay_huajian_getting_product");
      new HuajianChargeCallback(this, this.owner.activity, localHuajianPayConfig, str2, str3).startSmsPay();
    }
  }
}
