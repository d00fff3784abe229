/*
 * Parses a payment-server JSON reply. parse reads the envelope fields with defaults: 0 for
 * numbers, "" for the message and null for the session id. It then hands the Body object to
 * parseBody, which subclasses override. A reply without a Body object never reaches parseBody.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A payment-server reply: the envelope {"CommandID", "RetCode", "RetMsg", "ErrorCode",
 * "SessionID", "Body"}. Subclasses read their own fields from the body in parseBody.
 */
public class BaseResponse extends ControllerResponse {
    public int commandId;
    public int errorCode;
    private int resultCode;
    private String errorMessage = "";
    private String sessionId;

    public final int getCommandId() {
        return commandId;
    }

    public final int getResultCode() {
        return resultCode;
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final void parse(String text) throws JSONException {
        // Malformed text throws JSONException here, before any field has changed.
        JSONObject envelope = new JSONObject(text);
        commandId = envelope.optInt("CommandID");
        resultCode = envelope.optInt("RetCode");
        errorMessage = envelope.optString("RetMsg", "");
        errorCode = envelope.optInt("ErrorCode");
        // The null fallback keeps a missing session id as null rather than an empty string.
        sessionId = envelope.optString("SessionID", null);
        JSONObject body = envelope.optJSONObject("Body");
        if (body != null) {
            parseBody(body);
        }
    }

    protected void parseBody(JSONObject body) throws JSONException {
    }
}
