/*
 * Immutable promotion record built from one JSON object; every field is final and set only in the
 * package-private constructor.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A promotion sent with an order: the pay type it belongs to, its status (0 = new), texts, image
 * and link.
 */
public final class ActivityInfo2 {
    public final int activityId;
    public final int status;
    public final String title;
    public final String content;
    public final String imageUrl;
    public final String link;

    /**
     * Missing keys do not throw: optInt gives 0 and optString a default text, so a partial object
     * still builds.
     */
    ActivityInfo2(JSONObject json) {
        activityId = json.optInt("ActivityID");
        status = json.optInt("Status");
        title = json.optString("Title");
        content = json.optString("Content");
        imageUrl = json.optString("ImageUrl");
        link = json.optString("Link");
    }
}
