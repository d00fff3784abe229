/*
 * Turns each element of the Records array into a ConsumeRecord and keeps them, in array order, in
 * the list getList returns.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reply to command 515: the page of consume records ("Records" array).
 */
public final class AccountRecordResponse extends BaseResponse {
    private final ArrayList<ConsumeRecord> list = new ArrayList<ConsumeRecord>();

    @Override
    protected final void parseBody(JSONObject body) {
        JSONArray records = body.optJSONArray("Records");
        // A missing array adds nothing, so the list stays empty.
        for (int i = 0; records != null && i < records.length(); i++) {
            // optJSONObject yields null for an element that is not an object, and that null is
            // what ConsumeRecord receives.
            list.add(new ConsumeRecord(records.optJSONObject(i)));
        }
    }

    public final ArrayList<ConsumeRecord> getList() {
        return list;
    }
}
