/*
 * Fills the denomination spinner when a card type is picked, and stores on the shared ChargeHelper
 * page the card rules that SubmitCardClickListener later checks. Positions 0 to 2 each pick a
 * price list from PayConfigHelper, with typeIndex 0 or 1 choosing the key set, and set their own
 * length bounds and input patterns. Each price then becomes a display label, and a new
 * CardAmountSelectedListener is attached to the spinner.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Iterator;

final class CardTypeSelectedListener implements AdapterView.OnItemSelectedListener {
	
	final int typeIndex;
	final ChargeHelper page;
	final Spinner denominationSpinner;
	final String unitText;
	final TextView totalView;
	final float rate;
	final String amountSuffix;
	
	CardTypeSelectedListener(ChargeHelper page, int typeIndex, Spinner denominationSpinner, String unitText, float rate, String amountSuffix, TextView totalView) {
		this.page = page;
		this.typeIndex = typeIndex;
		this.denominationSpinner = denominationSpinner;
		this.unitText = unitText;
		this.rate = rate;
		this.amountSuffix = amountSuffix;
		this.totalView = totalView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		page.flagT = position;
		page.cardTypeList.clear();
		// Both lists are emptied first. A position above 2, or a typeIndex other than 0 or 1,
		// therefore leaves an empty price list and an empty spinner, while the rule fields keep
		// the values of the previous selection.
		page.unusedList.clear();
		
		if (position == 0) {
			if(typeIndex == 0) {
				page.unusedList = PayConfigHelper.getInstance(page.activity).getShenZhouFuPrices("shenzhoufu_pay_szx");
			}else if(typeIndex == 1){
				page.unusedList = PayConfigHelper.getInstance(page.activity).getShenZhouFuPrices("yeepayphone_szx");
			}
			
			// maxAmount and minAmount are the lowest and highest lengths allowed for the trimmed
			// cardPwdEdit text, and amountStep and lastChargeMode are the same bounds for the
			// trimmed cardNoEdit text. cardName and tipText are the patterns those two texts must
			// match. At position 0 the length bounds are skipped in favour of fixed lengths.
			page.maxAmount = 10;
			page.minAmount = 17;
			page.amountStep = 8; 
			page.lastChargeMode = 21;
			page.cardName = "^[0-9]+$";
			page.tipText = "^[0-9]+$";
			
		} else if (position == 1) {
			if (typeIndex == 0) {
				page.unusedList = PayConfigHelper.getInstance(page.activity).getShenZhouFuPrices("shenzhoufu_pay_unicom");
			} else if (typeIndex == 1) {
				page.unusedList = PayConfigHelper.getInstance(page.activity).getShenZhouFuPrices("yeepayphone_unicom");
			}
			
			page.maxAmount = 15;
			page.minAmount = 15;
			page.amountStep = 19;
			page.lastChargeMode = 19;
			page.cardName = "^[0-9]+$";
			page.tipText = "^[0-9]+$";

		} else if (position == 2) {
			if (typeIndex == 0) {
				page.unusedList = PayConfigHelper.getInstance(page.activity).getShenZhouFuPrices("shenzhoufu_pay_telecom");
			} else if (typeIndex == 1) {
				page.unusedList = PayConfigHelper.getInstance(page.activity).getShenZhouFuPrices("yeepayphone_telecom");
			}

			page.maxAmount = 19;
			page.minAmount = 19;
			page.amountStep = 18;
			page.lastChargeMode = 18;
			page.cardName = "^[A-Za-z0-9]+$";
			page.tipText = "^[0-9]+$";
		}
		page.cardTypeList.clear();
		Iterator<String> iterator = page.unusedList.iterator();
		while (iterator.hasNext()) {
			String key = (String) iterator.next();
			// Prices are in hundredths and integer division drops the remainder, so "1000" shows
			// as "10" plus the unit text and "150" shows as "1".
			int price = Integer.parseInt(key);
			String display = (price / 100) + ResourceHelper.getLocalizedString("selrovan_pay_unit");
			page.cardTypeList.add(display);
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(page.activity,
				ResourceHelper.getResourceId(page.activity, "layout", "selrovan_pay_spinner_selected_view"),
				page.cardTypeList);
		
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		denominationSpinner.setAdapter(adapter);
		denominationSpinner.setOnItemSelectedListener(new CardAmountSelectedListener(this));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
