/*
 * Button handler that hands control back to the owning ActivityInfoView's enterPay.
 */
package unnamed;

import android.view.View;

final class EnterPayClickListener implements View.OnClickListener
{
    final ActivityInfoView owner;

    EnterPayClickListener(ActivityInfoView ownerr)
    {
        this.owner = ownerr;
    }

    @Override
    public final void onClick(View v)
    {
        owner.enterPay();
    }
}
