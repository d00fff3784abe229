/*
 * Turns one batch of cached events into the JSON object that is uploaded: three top-level values
 * and an items array holding one object per entry.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One upload of cached UI events: the app (ware|charge point), the SDK version and the events,
 * each with its type, argument, count, terminal kind and user.
 */
final class StatisticsPayload {
    String appId;
    String sdkVersion;
    /**
     * Sent as set; toJson does not compute it from items, so the two can differ.
     */
    int count;
    /**
     * Raw list; toJson casts every element to ResponseData, so any other element type throws
     * ClassCastException.
     */
    ArrayList items;

    final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appid", appId);
        json.put("sdkversion", sdkVersion);
        json.put("count", count);
        JSONArray array = new JSONArray();
        for (Object item : items) {
            ResponseData data = (ResponseData) item;
            JSONObject entry = new JSONObject();
            entry.put("type", data.type);
            entry.put("arg", data.errorMessage);
            entry.put("count", data.flags);
            entry.put("devicetype", data.code);
            entry.put("userid", data.data);
            array.put(entry);
        }
        json.put("items", array);
        return json;
    }
}
