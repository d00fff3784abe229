/*
 * Fills list rows for promotion entries, inflating the row layout by name and finding its three
 * text views by resource name. Entries without a link hide the link view. Otherwise a click opens
 * the link through a view intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Adapter of the activity (promotion) list: each ActivityInfo2 row (selrovan_pay_listview_activity_item)
 * shows its title and content, and a detail link when it has one.
 */
public final class OrderAdapter extends RecordListAdapter {

    public OrderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as is, so every field below must be set again for each
        // position.
        if (view == null) {
            view = ResourceHelper.inflateLayout((Activity) context, "selrovan_pay_listview_activity_item");
        }
        final ActivityInfo2 info = (ActivityInfo2) items.get(position);
        TextView title = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "title"));
        TextView detail = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "detail"));
        TextView link = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "activity_detail"));
        title.setText(info.title);
        detail.setText(info.content);
        // Visibility is set in both branches because a recycled row may still carry the previous
        // entry's state.
        if (TextUtils.isEmpty(info.link)) {
            link.setVisibility(View.GONE);
        } else {
            link.setVisibility(View.VISIBLE);
            link.setText(ResourceHelper.getLocalizedString("selrovan_pay_activity_detail"));
            // The listener is replaced on each bind and captures this row's info, so a click opens
            // this entry's link.
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.link)));
                }
            });
        }
        return view;
    }
}
