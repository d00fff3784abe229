/*
 * Shows each item of the inherited list as a TextView holding its String.valueOf text.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Default adapter of BaseListView: one text row per item.
 */
public final class PayAdapter extends RecordListAdapter {

    public PayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; any other view is replaced by a
        // new one.
        TextView row = view instanceof TextView ? (TextView) view : new TextView(context);
        // String.valueOf turns a null item into the text "null" instead of failing.
        row.setText(String.valueOf(items.get(position)));
        return row;
    }
}
