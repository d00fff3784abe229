/*
 * Caches the five text views of a charge-record row so that ChargeRecordAdapter can refill a
 * recycled row without new lookups.
 */
package unnamed;

import android.widget.TextView;

public final class ChargeRecordViewHolder {
	
	final ChargeRecordAdapter adapter;
	
	public ChargeRecordViewHolder(ChargeRecordAdapter adapter) {
		this.adapter = adapter;
	}
	
	public TextView chargeNameView;
	
	public TextView chargeDateView;
	
	public TextView chargeTimeView;
	
	public TextView chargeNumView;
	
	public TextView chargeStatusView;
}
