/*
 * Holds the fields of one charge transaction and turns them into a JSONObject with toJson. The
 * msgtype key is written unconditionally. Every other key is added only when its value counts as
 * set: strings when non-empty, and ints when past their sentinel value.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChargeRequest2 extends BaseResponse2
{
	public String appUseSeq;
	public String transSeq;
	public String begTime;
	public String transTime;
	public String transId;
	public String imsi;
	public String netType;
	public String waresId;
	/**
	 * A default of -1 marks money, authType and localAuth as unset, and toJson writes them when >=
	 * 0. So 0 is a real value that gets sent.
	 */
	public int money = -1;
	public String channelId;
	public int authType = -1;
	public String cltVersion;
	public String cltType;
	public String result;
	/**
	 * chargePoint, payType and feeType default to 0 and are written only when > 0, so a 0 cannot
	 * be told apart from unset and is left out.
	 */
	public int chargePoint;
	public int localAuth = -1;
	public int payType;
	public int feeType;
	// digest of chargePoint+appUseSeq+transSeq; kept with the record, not written by toJson
	public String sign;

	public final JSONObject toJson()
		throws JSONException
	{
		JSONObject json = new JSONObject();
		// msgtype carries the inherited resultCode, whatever its value.
		json.put("msgtype", resultCode);

		// TextUtils.isEmpty is true for both null and "", so an empty string leaves its key out.
		// The inherited resultMessage goes out under terminalid.
		if (!TextUtils.isEmpty(this.resultMessage)) json.put("terminalid", this.resultMessage);

		if (!TextUtils.isEmpty(this.waresId)) json.put("waresid", this.waresId);

		if (!TextUtils.isEmpty(this.transSeq)) json.put("transseq", this.transSeq);

		if (!TextUtils.isEmpty(this.appUseSeq)) json.put("appuseseq", this.appUseSeq);

		if (!TextUtils.isEmpty(this.begTime)) json.put("begtime", this.begTime);

		if (!TextUtils.isEmpty(this.transTime)) json.put("transtime", this.transTime);

		if (!TextUtils.isEmpty(this.result)) json.put("result", this.result);

		if (!TextUtils.isEmpty(this.cltVersion)) json.put("cltversion", this.cltVersion);

		if (!TextUtils.isEmpty(this.cltType)) json.put("clttype", this.cltType);

		if (this.authType >= 0) json.put("authtype", this.authType);

		if (!TextUtils.isEmpty(this.transId)) json.put("transid", this.transId);

		if (!TextUtils.isEmpty(this.imsi)) json.put("imsi", this.imsi);

		if (!TextUtils.isEmpty(this.netType)) json.put("nettype", this.netType);

		// Example: money = 0 yields "money":0, while the default -1 leaves the key out.
		if (this.money >= 0) json.put("money", this.money);

		if (!TextUtils.isEmpty(this.channelId)) json.put("channelid", this.channelId);

		if (this.chargePoint > 0) json.put("chargepoint", this.chargePoint);

		if (this.localAuth >= 0) json.put("localauth", this.localAuth);

		if (this.payType > 0) json.put("paytype", this.payType);

		if (this.feeType > 0) json.put("feetype", this.feeType);

		return json;
	}
}
