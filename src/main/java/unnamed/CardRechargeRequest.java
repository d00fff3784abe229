/*
 * Builds the JSON body for a card recharge request. The constructor sets commandId to 537, and
 * toJson copies the public fields into a new JSONObject. The five string fields are written only
 * when they are non-null and non-empty, so unset ones are absent from the output. Denomination and
 * price are always written, as 0 if never assigned.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardRechargeRequest extends JsonRequestBase {

    public String cardType;
    public String cardId;
    public String cardPwd;
    public int denomination;
    public int price;
    public String feeId;
    public String transId;

    public CardRechargeRequest() {
        commandId = 537;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject j = new JSONObject();
        if (!TextUtils.isEmpty(cardType)){
            j.put("CardType", cardType);
        }
        if (!TextUtils.isEmpty(cardId)) {
            j.put("CardID", cardId);
        }
        if (!TextUtils.isEmpty(cardPwd)) {
            j.put("CardPwd", cardPwd);
        }
        if (!TextUtils.isEmpty(feeId)) {
            j.put("FeeID", feeId);
        }
        if (!TextUtils.isEmpty(transId)) {
            j.put("TransID", transId);
        }
        j.put("Denomination", denomination);
        j.put("Price", price);
        return j;
    }

}
