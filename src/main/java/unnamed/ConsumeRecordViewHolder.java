/*
 * Caches the five text views of a consume-record row so that ConsumeRecordAdapter can refill a
 * recycled row without new lookups.
 */
package unnamed;

import android.widget.TextView;

public final class ConsumeRecordViewHolder {
	
	final ConsumeRecordAdapter adapter;
	
	public ConsumeRecordViewHolder(ConsumeRecordAdapter adapter) {
		this.adapter = adapter;
	}
	
	public TextView chargeDateView;
	
	public TextView chargeContentView;
	
	public TextView transIdView;
	
	public TextView wareView;
	
	public TextView cpView;
}
