/*
 * parseBody reads TradeNo from the reply body. A missing key leaves tradeNo null, and getTradeNo
 * returns it as is.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to command 263: the trade number UmpayActivity is started with.
 */
public final class UmPayResult extends BaseResponse {
    private String tradeNo;

    @Override
    protected final void parseBody(JSONObject body) {
        tradeNo = body.optString("TradeNo", null);
    }

    public final String getTradeNo() {
        return tradeNo;
    }
}
