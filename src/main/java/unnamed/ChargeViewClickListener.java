/*
 * On click, hides the soft keyboard and then has ChargeHelper refresh its view.
 */
package unnamed;

import android.view.View;

final class ChargeViewClickListener implements View.OnClickListener {
   final ChargeHelper helper;

   ChargeViewClickListener(ChargeHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onClick(View view) {
      ChargeHelper.hideSoftInput(this.helper);
      this.helper.refreshView();
   }
}
