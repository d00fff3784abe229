/*
 * Reconfigures the Yeepay form whenever a card type is picked. It stores the position as the
 * handler's cardType and sets the length bounds and regex patterns that YeepaySubmitListener
 * checks. It then loads that type's denominations from PayConfigHelper and rebuilds the
 * denomination spinner from them. Positions 0, 1 and 2 each get their own rules.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.Iterator;

final class YeepayCardTypeListener implements AdapterView.OnItemSelectedListener {
    final YeepayPhoneHandler handler;

    YeepayCardTypeListener(YeepayPhoneHandler yeepayPhoneHandler) {
        this.handler = yeepayPhoneHandler;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.handler.cardType = position;
        // For a position other than 0, 1 or 2, the list is cleared and never refilled, so the
        // denomination spinner ends up empty.
        this.handler.denoms.clear();
        if (position == 0) {
            // Position 0 gets wide ranges because YeepaySubmitListener checks its lengths against
            // fixed sets rather than these bounds.
            this.handler.cardIdMinLength = 10;
            this.handler.cardIdMaxLength = 17;
            this.handler.cardPwdMinLength = 8;
            this.handler.cardPwdMaxLength = 21;
            this.handler.cardIdPattern = "^[0-9]+$";
            this.handler.cardPwdPattern = "^[0-9]+$";
            this.handler.denoms = PayConfigHelper.getInstance(this.handler.activity).getShenZhouFuPrices("yeepayphone_szx");
        } else if (position == 1) {
            this.handler.cardIdMinLength = 15;
            this.handler.cardIdMaxLength = 15;
            this.handler.cardPwdMinLength = 19;
            this.handler.cardPwdMaxLength = 19;
            this.handler.cardIdPattern = "^[0-9]+$";
            this.handler.cardPwdPattern = "^[0-9]+$";
            this.handler.denoms = PayConfigHelper.getInstance(this.handler.activity).getShenZhouFuPrices("yeepayphone_unicom");
        } else if (position == 2) {
            this.handler.cardIdMinLength = 19;
            this.handler.cardIdMaxLength = 19;
            this.handler.cardPwdMinLength = 18;
            this.handler.cardPwdMaxLength = 18;
            this.handler.cardIdPattern = "^[A-Za-z0-9]+$";
            this.handler.cardPwdPattern = "^[0-9]+$";
            this.handler.denoms = PayConfigHelper.getInstance(this.handler.activity).getShenZhouFuPrices("yeepayphone_telecom");
        }
        this.handler.denomLabels.clear();
        Iterator it = this.handler.denoms.iterator();
        while (it.hasNext()) {
            // Each denomination string is parsed and integer-divided by 100 for its label. "5000"
            // shows 50 followed by the localized unit, and "5050" also shows 50. A non-numeric
            // entry throws NumberFormatException.
            this.handler.denomLabels.add(new StringBuilder(String.valueOf(Integer.parseInt((String) it.next()) / 100)).append(ResourceHelper.getLocalizedString("selrovan_pay_unit")).toString());
        }
        // denomLabels keeps the same order as denoms, so one spinner position indexes both lists.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.handler.activity, ResourceHelper.getResourceId(this.handler.activity, "layout", "selrovan_pay_pay_spinner_selected_view"), this.handler.denomLabels);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.handler.denoSpinner.setAdapter(arrayAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
