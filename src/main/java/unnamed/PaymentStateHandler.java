/*
 * Turns the pay type picked from the payment list into a running payment flow for PayActivity.
 * prepare clears getMainLayout2 and shows it in place of getMainLayout1. enterPay restores the
 * main layout, records deduct points for the type, then switches on payType. Each case builds that
 * channel's request and hands it to a task class that keeps this handler as its owner. Tasks that
 * query the result reach the activity through owner.activity and pass retry to queryPayResult2.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class PaymentStateHandler extends ActivityInfoView {
    final PayItemClickListener owner;
    /**
     * Chooses the branch in enterPay.
     */
    final int payType;
    /**
     * Passed unchanged to queryPayResult2 by each task built here that queries the pay result.
     */
    final boolean retry;
    /**
     * Supplies the option code for types 4 and 5; TransIdResultCallback reads it again to look up
     * the pay config.
     */
    final PayOption transIdProvider;

    PaymentStateHandler(PayItemClickListener listener, PayActivity payActivity, ViewGroup container, int activityId, int type, boolean waitForResult, PayOption option) {
        super(payActivity, container, activityId);
        owner = listener;
        payType = type;
        retry = waitForResult;
        transIdProvider = option;
    }

    @Override
    public final void prepare() {
        PayActivity.setBackEnabled(this.owner.activity, false);
        PayActivity.getMainLayout1(this.owner.activity).setVisibility(View.GONE);
        // removeAllViews runs before the layout is shown, so views from an earlier flow do not
        // stay under the new one.
        PayActivity.getMainLayout2(this.owner.activity).removeAllViews();
        PayActivity.getMainLayout2(this.owner.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void enterPay() {
        // The main layout is restored before the switch. Tasks that open their own view in
        // getMainLayout2 switch it back on through their own prepare hooks.
        PayActivity.setBackEnabled(this.owner.activity, true);
        PayActivity.getMainLayout1(this.owner.activity).setVisibility(0);
        PayActivity.getMainLayout2(this.owner.activity).setVisibility(8);
        // setDeductPoints runs for every payType, including ones with no case below.
        PayActivity.setDeductPoints(this.owner.activity, this.payType);
        switch (this.payType) {
            case 1:
                AlipayParams localAlipayParams = new AlipayParams();
                localAlipayParams.subject = PayActivity.orderInfoOf(this.owner.activity).getSubject();
                localAlipayParams.body = PayActivity.orderInfoOf(this.owner.activity).getBody();
                // The amount is divided by 100 and formatted with two decimals, e.g. 1999 gives
                // "19.99" and 5 gives "0.05".
                localAlipayParams.amount = String.format("%2.2f", new Object[]{Double.valueOf(PayActivity.getTotalAmount(this.owner.activity) / 100.0D)});
                // The trade number is the transaction id followed directly by the fee id, with no
                // separator.
                localAlipayParams.outTradeNo = (PayActivity.orderInfoOf(this.owner.activity).getTransId() + PayActivity.feeItemOf(this.owner.activity).getFeeId());
                new PaymentRetryTask(this, this.owner.activity, localAlipayParams).startPay();
                break;
            case 2:
                CardPayRequest localCardPayRequest = new CardPayRequest();
                localCardPayRequest.fee = PayActivity.getTotalAmount(this.owner.activity);
                localCardPayRequest.feeId = PayActivity.feeItemOf(this.owner.activity).getFeeId();
                localCardPayRequest.transId = PayActivity.orderInfoOf(this.owner.activity).getTransId();
                // The card flow shows its own view in getMainLayout2 through showPayView instead
                // of starting a payment at once.
                new BalancePayTask(this, this.owner.activity, PayActivity.getMainLayout2(this.owner.activity), localCardPayRequest).showPayView();
                break;
            case 3:
                PayConfigHelper localPayConfigHelper = PayConfigHelper.getInstance(this.owner.activity);
                LianDongPayConfig localLianDongPayConfig = localPayConfigHelper.getLianDongPay(PayActivity.getTotalAmount(this.owner.activity));
                // When getLianDongPay finds no config for the amount, nothing starts and enterPay
                // returns with the main layout showing.
                if (localLianDongPayConfig != null) {
                    // The content is the config name and a '#', followed by the transaction id and
                    // the fee id joined directly.
                    String str1 = localLianDongPayConfig.name + "#" + PayActivity.orderInfoOf(this.owner.activity).getTransId() + PayActivity.feeItemOf(this.owner.activity).getFeeId();
                    new ItemPayTask(this, this.owner.activity, localLianDongPayConfig, str1).startPay();
                }
                break;
            case 4:
            case 5:
                HuajianRequest localHuajianRequest = new HuajianRequest();
                localHuajianRequest.feeId = PayActivity.feeItemOf(this.owner.activity).getFeeId();
                localHuajianRequest.transId = PayActivity.orderInfoOf(this.owner.activity).getTransId();
                // Types 4 and 5 share this path; only the option code from transIdProvider tells
                // them apart in the request.
                localHuajianRequest.optionCode = transIdProvider.getPayType();
                localHuajianRequest.amount = PayActivity.getTotalAmount(this.owner.activity);
                // The response to this request carries the sign that TransIdResultCallback uses to
                // start the SMS payment, so the payment begins only when that callback runs.
                PayRequestManager.getInstance().sendRequest(this.owner.activity, localHuajianRequest, new TransIdResultCallback(this, this.owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_huajian_getting_trans_id")));
                break;
            // The check runs only when PayActivity.active is true, and a K of zero or less always
            // counts as too low. E.g. g of 500 and K of 200 put 3.0 in the message and set a
            // recharge amount of 300.
            case 7:
                // balance too low: ask for a recharge of the missing amount first
                if (PayActivity.active && ((PayActivity.coinCountOf(this.owner.activity) <= 0) || (PayActivity.getTotalAmount(this.owner.activity) > PayActivity.coinCountOf(this.owner.activity)))) {
                    Toast.makeText(this.owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_pay_not_enough"), 0).show();
                    String str4 = "\u672c\u6b21\u652f\u4ed8\u8fd8\u9700\u8981"
                            + (PayActivity.getTotalAmount(this.owner.activity) - PayActivity.coinCountOf(this.owner.activity)) / 100.0
                            + "\u5143\uff0c\u8bf7\u9009\u62e9\u5145\u503c\u65b9\u5f0f:";
                    // markPayStarted is what later lets CardChargeCallback preset its retry panel
                    // to getTotalAmount.
                    PayActivity.setChargePanel(this.owner.activity, new CardChargeTask(this, this.owner.activity, PayActivity.getMainLayout2(this.owner.activity), str4));
                    PayActivity.markPayStarted(this.owner.activity);
                    PayActivity.getChargePanel(this.owner.activity).setAmount(PayActivity.getTotalAmount(this.owner.activity) - PayActivity.coinCountOf(this.owner.activity));
                    PayActivity.getChargePanel(this.owner.activity).show2();
                    break;
                }
                // With enough balance or the check off, showYingyongdouWarning runs when active is false and
                // showYingyongdouDialog otherwise.
                if (!PayActivity.active) {
                    PayActivity.showYingyongdouWarning(this.owner.activity);
                } else {
                    PayActivity.showYingyongdouDialog(this.owner.activity);
                }
                break;
            case 8:
                CardRechargeRequest localCardRechargeRequest = new CardRechargeRequest();
                localCardRechargeRequest.price = PayActivity.getTotalAmount(this.owner.activity);
                localCardRechargeRequest.feeId = PayActivity.feeItemOf(this.owner.activity).getFeeId();
                localCardRechargeRequest.transId = PayActivity.orderInfoOf(this.owner.activity).getTransId();
                // CoinPayTask gets getMainLayout2 as the container for this flow.
                new CoinPayTask(this, this.owner.activity, PayActivity.getMainLayout2(this.owner.activity), localCardRechargeRequest).handle();
                break;
            case 9:
                TenPayRequest localTenPayRequest = new TenPayRequest();
                localTenPayRequest.amount = PayActivity.getTotalAmount(this.owner.activity);
                // The product name joins the goods name and the goods description with one space.
                localTenPayRequest.productName = PayActivity.orderInfoOf(this.owner.activity).goodsName + " " + PayActivity.orderInfoOf(this.owner.activity).goodsDesc;
                localTenPayRequest.feeId = PayActivity.feeItemOf(this.owner.activity).getFeeId();
                localTenPayRequest.transId = PayActivity.orderInfoOf(this.owner.activity).getTransId();
                new VoucherPayTask(this, this.owner.activity, localTenPayRequest).startPay();
                break;
            case 14:
                // This task gets the amount and the transaction id directly; no fee id is passed
                // for this type.
                new ChannelPayTask(this, this.owner.activity, PayActivity.getMainLayout2(this.owner.activity), PayActivity.getTotalAmount(this.owner.activity), PayActivity.orderInfoOf(this.owner.activity).getTransId()).showYeepayPhoneView();
                break;
            case 15:
                String str3 = PayActivity.orderInfoOf(this.owner.activity).getSubject() + " " + PayActivity.orderInfoOf(this.owner.activity).getBody();
                // registerNowPay(false) runs before OrderPayTask starts; type 16 builds the same
                // values without this call.
                this.owner.activity.registerNowPay(false);
                new OrderPayTask(this, this.owner.activity, str3, PayActivity.orderInfoOf(this.owner.activity).getTransId(), PayActivity.feeItemOf(this.owner.activity).getFeeId(), PayActivity.getTotalAmount(this.owner.activity)).startPay();
                break;
            case 16:
                String str2 = PayActivity.orderInfoOf(this.owner.activity).getSubject() + " " + PayActivity.orderInfoOf(this.owner.activity).getBody();
                new TransactionDetailTask(this, this.owner.activity, str2, PayActivity.orderInfoOf(this.owner.activity).getTransId(), PayActivity.feeItemOf(this.owner.activity).getFeeId(), PayActivity.getTotalAmount(this.owner.activity)).startPay();
                break;
            // Types with no case, such as 6 or 10, do nothing beyond the layout restore and
            // setDeductPoints above.
            default:
                break;
        }
    }
}
