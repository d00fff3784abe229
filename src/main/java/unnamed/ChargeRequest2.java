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
	public int money = -1;
	public String channelId;
	public int authType = -1;
	public String cltVersion;
	public String cltType;
	public String result;
	public int chargePoint;
	public int localAuth = -1;
	public int payType;
	public int feeType;
	// digest of chargePoint+appUseSeq+transSeq; kept with the record, not written by toJson
	public String sign;

	/**
	 * Builds the message with only the fields that are set. Strings that are null or empty are
	 * left out, since TextUtils.isEmpty treats both the same.
	 */
	public final JSONObject toJson()
		throws JSONException
	{
		JSONObject localJSONObject = new JSONObject();
		// msgtype is always written, from resultCode, whatever the other fields hold.
		localJSONObject.put("msgtype", resultCode);

		// The terminalid key is filled from resultMessage.
		if (!TextUtils.isEmpty(this.resultMessage)) localJSONObject.put("terminalid", this.resultMessage);

		if (!TextUtils.isEmpty(this.waresId)) localJSONObject.put("waresid", this.waresId);

		if (!TextUtils.isEmpty(this.transSeq)) localJSONObject.put("transseq", this.transSeq);

		if (!TextUtils.isEmpty(this.appUseSeq)) localJSONObject.put("appuseseq", this.appUseSeq);

		if (!TextUtils.isEmpty(this.begTime)) localJSONObject.put("begtime", this.begTime);

		if (!TextUtils.isEmpty(this.transTime)) localJSONObject.put("transtime", this.transTime);

		if (!TextUtils.isEmpty(this.result)) localJSONObject.put("result", this.result);

		if (!TextUtils.isEmpty(this.cltVersion)) localJSONObject.put("cltversion", this.cltVersion);

		if (!TextUtils.isEmpty(this.cltType)) localJSONObject.put("clttype", this.cltType);

		// Fields that default to -1 treat any negative value as unset, so 0 is still sent. For
		// example, money 0 is written and money -1 is not.
		if (this.authType >= 0) localJSONObject.put("authtype", this.authType);

		if (!TextUtils.isEmpty(this.transId)) localJSONObject.put("transid", this.transId);

		if (!TextUtils.isEmpty(this.imsi)) localJSONObject.put("imsi", this.imsi);

		if (!TextUtils.isEmpty(this.netType)) localJSONObject.put("nettype", this.netType);

		if (this.money >= 0) localJSONObject.put("money", this.money);

		if (!TextUtils.isEmpty(this.channelId)) localJSONObject.put("channelid", this.channelId);

		// These fields default to 0 and are sent only when positive, so a value of 0 can never be
		// sent.
		if (this.chargePoint > 0) localJSONObject.put("chargepoint", this.chargePoint);

		if (this.localAuth >= 0) localJSONObject.put("localauth", this.localAuth);

		if (this.payType > 0) localJSONObject.put("paytype", this.payType);

		if (this.feeType > 0) localJSONObject.put("feetype", this.feeType);

		return localJSONObject;
	}
}
