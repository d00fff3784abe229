/*
 * Adapter that shows one row per ConsumeRecord in the inherited items list. It keeps the looked-up
 * text views in a ConsumeRecordViewHolder stored as each row view's tag, so recycled rows skip the
 * lookups.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ConsumeRecordAdapter extends  RecordListAdapter{

	public ConsumeRecordAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		
		// A null list gives zero rows, the same as an empty one.
		if(items != null && items.size() != 0) {
			return items.size();
		}
		else{
			return 0;
		}
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		ConsumeRecordViewHolder holder = null;
		ConsumeRecord record = (ConsumeRecord)items.get(position);
		
		if (view == null) {
			holder = new ConsumeRecordViewHolder(this);
			// The cast requires the adapter's context to be an Activity.
			view = ResourceHelper.inflateLayout((Activity)context, "selrovan_pay_listview_consume_item");
			
			holder.chargeDateView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_date"));
			holder.chargeContentView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_content"));
			holder.transIdView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_transid"));
			holder.wareView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_ware"));
			holder.cpView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_cp"));
			
			view.setTag(holder);
		} else {
			holder = (ConsumeRecordViewHolder) view.getTag();
		}
		
		/*
		 * the 14-character time string is shown as date and time
		 */
		String time = record.getTime();
		// Any other length leaves the date view as it was.
		if (!TextUtils.isEmpty(time) && time.length() == 14) {
			holder.chargeDateView.setText(DateTimeFormatter.formatDate(time) + " " + DateTimeFormatter.formatTime(time));
		}
		
		// Content and price are joined by a comma, with the price formatted by PriceFormatter
		// using the unit text.
		holder.chargeContentView.setText(record.getContent() + ", " + PriceFormatter.formatPrice(record.getAmount(), ResourceHelper.getLocalizedString("selrovan_pay_unit")));
		holder.transIdView.setText(record.getTransId());
		// The ware name and its quantity share one view, separated by a space.
		holder.wareView.setText(record.getWare() + " " + record.getWareQuantity());
		holder.cpView.setText(record.getCpName());
		
		return view;
	}

}
