/*
 * Holds the paging window for command 515: the offset and page size the caller sets become the
 * Offset and PageSize body fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 515: one page of the user's consume history.
 */
public final class AccountRecordRequest extends JsonRequestBase {
    private int offset;
    private int pageSize;

    public AccountRecordRequest() {
        commandId = 515;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Both ints are always sent; left unset they are 0, so a fresh request asks from offset 0
        // with page size 0.
        json.put("Offset", offset);
        json.put("PageSize", pageSize);
        return json;
    }
}
