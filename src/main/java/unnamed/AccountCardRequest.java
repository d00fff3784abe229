/*
 * Sends an empty JSON body; commandId is never assigned in this class, so it keeps the
 * JsonRequestBase value.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A request PayRequestManager has a route for but that no screen sends; it has no body fields.
 */
public final class AccountCardRequest extends JsonRequestBase {
    @Override
    public final JSONObject toJson() {
        return new JSONObject();
    }
}
