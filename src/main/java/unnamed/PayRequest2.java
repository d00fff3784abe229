/*
 * Pay request with command id 513; the setters fill its fields and toJson serializes them.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayRequest2 extends JsonRequestBase {
	public String payPassword;
	public int payAccount;
	public int fee;
	public String cpOrderId;
	public String acId;
	public String transId;
	public String feeId;
	public int smsNotify;

	public PayRequest2() {
		this.commandId = 513;
	}

	@Override
	public final JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		// TextUtils.isEmpty is true for null and empty strings, so each unset text field is left
		// out of the JSON.
		if (!TextUtils.isEmpty(this.payPassword)) {
			json.put("PayPwd", this.payPassword);
		}

		if (!TextUtils.isEmpty(this.transId)) {
			json.put("TransID", this.transId);
		}

		if (!TextUtils.isEmpty(this.feeId)) {
			json.put("FeeID", this.feeId);
		}

		if (!TextUtils.isEmpty(this.acId)) {
			json.put("ACID", this.acId);
		}

		if (!TextUtils.isEmpty(this.cpOrderId)) {
			json.put("CPOrderID", this.cpOrderId);
		}

		// The int fields are always written, as 0 when never set. Only transId T1 and fee 100 give
		// {TransID:T1, Fee:100, ifSmsNotify:0, PayAccount:0}.
		json.put("Fee", this.fee);
		json.put("ifSmsNotify", this.smsNotify);
		json.put("PayAccount", this.payAccount);
		return json;
	}

	public final void setFee(int fee) {
		this.fee = fee;
	}

	/**
	 * Sets payAccount to 7; otherwise it stays 0 unless assigned directly.
	 */
	public final void setPayAccountDefault() {
		this.payAccount = 7;
	}

	public final void setTransId(String transId) {
		this.transId = transId;
	}

	public final void setFeeId(String feeId) {
		this.feeId = feeId;
	}

	public final void setAcId(String acId) {
		this.acId = acId;
	}

	public final void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}
}
