/*
 * Subclasses set commandId in their constructors and supply toJson. Callers set the request id and
 * cached URL before serialize builds the envelope string.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every payment-server request: the command id picks the route and the reply, and
 * serialize() wraps the body from toJson() in the envelope
 * {"CommandID", "RequestID", "SessionID", "CachedUrl", "Body"}.
 */
public abstract class JsonRequestBase {
    public int commandId;
    public int requestId;
    public String cachedUrl;

    public final void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public final void setCachedUrl(String cachedUrl) {
        this.cachedUrl = cachedUrl;
    }

    public abstract JSONObject toJson() throws JSONException;

    public final String serialize() throws JSONException {
        JSONObject envelope = new JSONObject();
        envelope.put("CommandID", commandId);
        envelope.put("RequestID", requestId);
        // The session id is read from PayActivity's static field when serialize runs, not when the
        // request is built.
        envelope.put("SessionID", PayActivity.sessionId);
        // JSONObject.put with a null value removes the key, so a null cachedUrl or session id
        // leaves that key out of the envelope.
        envelope.put("CachedUrl", cachedUrl);
        // toJson is called here, so a JSONException from the body propagates out of serialize.
        envelope.put("Body", toJson());
        return envelope.toString();
    }
}
