/*
 * Builds the JSON body for a card payment command, with command id 533 set by the constructor.
 * String fields are written only when non-empty, while the three int fields are always written, so
 * a zero fee still appears as "Fee":0.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardPayRequest extends JsonRequestBase
{
	public String transId;
	public String feeId;
	public int fee;
	public int cardType;
	public int denomination;
	public String cardId;
	public String cardPwd;
	
	public CardPayRequest()
	{
		super.commandId = 533;
	}
	
	@Override
	public final JSONObject toJson() throws JSONException
	{
		JSONObject data = new JSONObject();
		// TextUtils.isEmpty treats null and "" alike, so an unset string leaves its key out
		// entirely.
		if (!TextUtils.isEmpty(transId))
		{
			data.put("TransID", transId);
		}
		if (!TextUtils.isEmpty(feeId))
		{
			data.put("FeeID", feeId);
		}
		data.put("Fee", fee);
		data.put("CardType", cardType);
		data.put("Denomination", denomination);
		if (!TextUtils.isEmpty(cardId))
		{
			data.put("CardID", cardId);
		}
		if (!TextUtils.isEmpty(cardPwd))
		{
			data.put("CardPwd", cardPwd);
		}
		return data;
	}
}
