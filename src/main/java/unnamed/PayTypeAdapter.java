/*
 * Backs a grid with a list of PayTypeItem, and each item's id is its position. getView reuses a
 * recycled cell or inflates selrovan_pay_grid_item. It then finds the cell's three views by id
 * name through ResourceHelper and fills the icon, label and discount. The list is used as given,
 * not copied here.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter of the pay and charge type grids: each cell (selrovan_pay_grid_item) shows the
 * type's icon (drawable selrovan_pay_type_&lt;type&gt;), its label and, when the ratio is not 100,
 * its discount.
 */
public final class PayTypeAdapter extends BaseAdapter {
    private final Activity activity;
    private final List items;

    public PayTypeAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating only when no recycled view is offered keeps scrolling cheap; every field below
        // is set again because a reused cell still shows the previous item.
        View view = convertView;
        if (view == null) {
            view = ResourceHelper.inflateLayout(activity, "selrovan_pay_grid_item");
        }
        // The cast requires every element to be a PayTypeItem; any other element throws
        // ClassCastException here.
        PayTypeItem item = (PayTypeItem) items.get(position);
        ImageView icon = (ImageView) view.findViewById(ResourceHelper.getResourceId(activity, "id", "pay_btn_img"));
        TextView name = (TextView) view.findViewById(ResourceHelper.getResourceId(activity, "id", "tv_pname"));
        TextView discount = (TextView) view.findViewById(ResourceHelper.getResourceId(activity, "id", "tv_pname1"));
        // Only a non-zero drawable id counts as an icon for this type; otherwise the ImageView is
        // left untouched.
        if (ResourceHelper.getResourceId(activity, "drawable", "selrovan_pay_type_" + item.type) != 0) {
            icon.setImageDrawable(ResourceHelper.getLocalizedDrawable("selrovan_pay_type_" + item.type));
        }
        name.setText(item.desc);
        // An empty or "100" ratio hides the discount, while "85" shows "85%". Visibility is set in
        // both branches because cells are recycled.
        if (TextUtils.isEmpty(item.discount) || "100".equals(item.discount)) {
            discount.setVisibility(View.GONE);
        } else {
            discount.setVisibility(View.VISIBLE);
            discount.setText(item.discount + "%");
        }
        return view;
    }
}
