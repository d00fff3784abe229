/*
 * Records the chosen denomination spinner position as selectedDenom. YeepaySubmitListener uses it
 * as an index into denoms, whose order matches the spinner labels.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class YeepayDenoListener implements AdapterView.OnItemSelectedListener {
    final YeepayPhoneHandler handler;

    YeepayDenoListener(YeepayPhoneHandler yeepayPhoneHandler) {
        this.handler = yeepayPhoneHandler;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.handler.selectedDenom = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
