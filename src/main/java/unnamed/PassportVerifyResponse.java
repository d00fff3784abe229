/*
 * parseBody reads the command 3 reply body. An absent integer key gives 0, so dcFlag stays 0 (no
 * new credential), and absent strings stay null. leadRegFlag and userName are public fields
 * without getters.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to command 3: a new credential when dcFlag is 1 (DES with the session key), whether the
 * user was led to register, and the user name.
 */
public final class PassportVerifyResponse extends BaseResponse {
    private int dcFlag;
    private String userDc;
    public int leadRegFlag;
    public String userName;

    @Override
    protected final void parseBody(JSONObject body) {
        dcFlag = body.optInt("DCFlag");
        userDc = body.optString("UserDC", null);
        leadRegFlag = body.optInt("LeadRegFlag");
        userName = body.optString("UserName", null);
    }

    public final int getDcFlag() {
        return dcFlag;
    }

    public final String getUserDc() {
        return userDc;
    }
}
