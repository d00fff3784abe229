/*
 * Starts a UmPay payment. It builds a UmPayRequest from the constructor values and sends it
 * through PayRequestManager with an UmPayCallback, which launches the payment screen on success.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public abstract class UmPayHandler {
    /**
     * This flag is static and shared by all instances. Each startPay overwrites it: true when no
     * suffix was given, false otherwise.
     */
    public static boolean fixedAmount = false;
    PayActivity activity;
    private String title;
    private String price;
    private String suffix;
    private int payType;

    public UmPayHandler(PayActivity payActivity, String title, String price, String suffix, int payType) {
        this.activity = payActivity;
        this.title = title;
        this.price = price;
        this.suffix = suffix;
        this.payType = payType;
    }

    public final void startPay() {
        Logger.log("UmPayHandler", "handler()", "Entry umPay");
        UmPayRequest umPayRequest = new UmPayRequest();
        if (this.suffix == null) {
            umPayRequest.amount = this.price;
            fixedAmount = true;
        } else {
            // This is plain string concatenation, so price "10" with suffix "00" becomes "1000".
            umPayRequest.amount = this.price + this.suffix;
            fixedAmount = false;
        }
        umPayRequest.payType = this.payType;
        umPayRequest.title = this.title;
        PayRequestManager.getInstance().sendRequest(this.activity, umPayRequest, new UmPayCallback(this, this.activity, ResourceHelper.getResourceId(this.activity, "string", "selrovan_pay_yinlian_geting")));
    }
}
