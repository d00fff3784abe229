/*
 * Abstract ListAdapter base that keeps an Android Context for subclasses to inflate their row
 * views from.
 */
package unnamed;

import android.content.Context;

/**
 * List adapter whose rows are inflated from the given context (consume and charge records).
 */
public abstract class RecordListAdapter extends ListAdapter {
    /**
     * Assigned by the constructor; subclasses read it directly.
     */
    protected Context context;

    public RecordListAdapter(Context context) {
        this.context = context;
    }
}
