/*
 * Stores the denomination picked in the spinner that CardTypeSelectedListener fills as flagU, and
 * shows its price as the total.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class CardAmountSelectedListener implements AdapterView.OnItemSelectedListener {
	
	final CardTypeSelectedListener parent;
	
	CardAmountSelectedListener(CardTypeSelectedListener parent) {
		this.parent = parent;
	}
	@Override
	public void onItemSelected(AdapterView<?> parentView, View view,
			int position, long id) {
		parent.page.flagU = position;
		
		// The stored value at that index is parsed and divided by rate, with unitText as the
		// number of decimals; for example "1000" with rate 100 and unitText "2" gives "10.00".
		String price = String.format("%1." + parent.unitText + "f", Float.valueOf(Integer.parseInt((String) parent.page.unusedList.get(parent.page.flagU)) / parent.rate));
		
		if (price.endsWith("0")) {
			price = PriceFormatter.stripTrailingZeros(price);
		}
		String total = String.format(ResourceHelper.getLocalizedString("selrovan_pay_chargetotal"), price + parent.amountSuffix);
		parent.totalView.setText(total);
		
	}
	@Override
	public void onNothingSelected(AdapterView<?> parentView) {
		parent.page.flagU = 0;
	}
}
