/*
 * Reads the token from the reply body; getToken_id returns null when the body had no TokenID.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to command 262: the token the TenPay service pays against.
 */
public final class TenPayResult extends BaseResponse {
    private String tokenId;

    @Override
    protected final void parseBody(JSONObject body) {
        tokenId = body.optString("TokenID", null);
    }

    public final String getToken_id() {
        return tokenId;
    }
}
