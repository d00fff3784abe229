/*
 * Adapter that fills one row per CardChargeInfo in the inherited items list. Row views are reused
 * through a ChargeRecordViewHolder kept in each view's tag. Each row shows the source, the date
 * and time, the amount in yuan and a status text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ChargeRecordAdapter extends RecordListAdapter {
	
	public ChargeRecordAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		// A null list and an empty list both give no rows.
		if (items != null && items.size() != 0) {
			return items.size();
		}
		return 0;
	}


	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		ChargeRecordViewHolder holder = null;
		CardChargeInfo cci = (CardChargeInfo) items.get(position);
		
		if (view == null) {
			holder = new ChargeRecordViewHolder(this);
			
			// The cast requires the adapter's context to be an Activity.
			view = ResourceHelper.inflateLayout((Activity)context, "selrovan_pay_listview_querychare");
			holder.chargeNameView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_name"));
			holder.chargeDateView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_date"));
			holder.chargeTimeView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_time"));
			holder.chargeNumView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_num"));
			holder.chargeStatusView = (TextView) view.findViewById(ResourceHelper.getResourceId(context, "id", "charge_status"));
			
			view.setTag(holder);
		} else {
			holder = (ChargeRecordViewHolder) view.getTag();
		}
		
		if (!TextUtils.isEmpty(String.valueOf(cci.reqSource))) {
			holder.chargeNameView.setText(String.valueOf(cci.reqSource));
		}
		
		/*
		 * the 14-character time string is split into date and time
		 */
		String time = cci.getChargeTime();
		// Any other time length leaves the date and time views unchanged.
		if (!TextUtils.isEmpty(time) && time.length() == 14) {
			holder.chargeDateView.setText(DateTimeFormatter.formatDate(time));
			holder.chargeTimeView.setText(DateTimeFormatter.formatTime(time));
		}
		
		// The amount is in hundredths and is divided as a double, so 1050 shows as "10.5" and 1000
		// shows as "10.0".
		double amount = (double) cci.getPAmount();
		amount /= 100;
		String amountStr = String.valueOf(amount);
		holder.chargeNumView.setText(String.format(ResourceHelper.getLocalizedString("selrovan_pay_yuan"), amountStr));
		
		TextView textView = holder.chargeStatusView;
		String status = cci.getStatus();
		// Status S, F and W each map to their own string. Any other value, null included, keeps
		// the not-returned text, because equals is called on the literal.
		String statusStr = ResourceHelper
				.getLocalizedString("selrovan_charge_unreturn");
		if ("S".equals(status)) {
			statusStr = ResourceHelper.getLocalizedString("selrovan_pay_unit");
		} else if ("F".equals(status)) {
			statusStr = ResourceHelper.getLocalizedString("selrovan_charge_failed");
		} else if ("W".equals(status)) {
			statusStr = ResourceHelper
					.getLocalizedString("selrovan_charge_charging");
		}
		textView.setText(statusStr);
		return view;
	}

}
