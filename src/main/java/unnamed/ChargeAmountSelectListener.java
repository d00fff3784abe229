/*
 * Stores the spinner-selected entry of ChargeHelper.priceList, parsed as an int, into amountCents.
 * An entry that cannot be parsed is logged and leaves the previous amount in place, and clearing
 * the selection changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class ChargeAmountSelectListener implements AdapterView.OnItemSelectedListener {
   final ChargeHelper helper;

   ChargeAmountSelectListener(ChargeHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      try {
         this.helper.amountCents = Integer.parseInt((String)this.helper.priceList.get(position));
      } catch(NumberFormatException e) {
         Logger.log("UserChargeHelper", "loadMobAccChargeView()", "NumberFormatException= " + e.toString());
      }
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
