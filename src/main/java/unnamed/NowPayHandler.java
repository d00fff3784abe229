package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * Requests a transaction from the server; NowPayCallback then passes it to the UPPayAssist plugin.
 */
public abstract class NowPayHandler
{
	public NowPayHandler(PayActivity payActivity, String order, String price, String priceSuffix, int mode)
	{
		activity = payActivity;
		orderId = order;
		amount = price;
		amountSuffix = priceSuffix;
		payMode = mode;
	}

	public final void startPay()
	{
		Logger.log("nowPayHandler", "handler()", "Entry NowPay");
		NowPayRequest payrequest2 = new NowPayRequest();
		// amountSuffix is optional. If it is null the amount is sent unchanged; otherwise the two
		// are joined, so "10" and "00" give "1000".
		if (amountSuffix == null)
		{
			payrequest2.amount = amount;
		} else
		{
			payrequest2.amount = amount + amountSuffix;
		}
		payrequest2.payMode = payMode;
		payrequest2.orderId = orderId;
		PayRequestManager.getInstance().sendRequest(activity, payrequest2, new NowPayCallback(this, activity, ResourceHelper.getResourceId(activity, "string", "selrovan_pay_yinlian_geting")));
	}

	PayActivity activity;
	private String amount;
	private String amountSuffix;
	private String orderId;
	private int payMode;
}
