/*
 * Reacts to a new amount choice: it stores the chosen fee item, refreshes the two price labels,
 * then rebuilds the pay-type grid for that item.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

//金额选择监听器
public final class AmountSelectionListener implements AdapterView.OnItemSelectedListener
{
    final PayActivity activity;
    public AmountSelectionListener(PayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // The spinner position indexes the fee list directly, so the spinner entries must be in
        // fee-list order. The fee item is stored first because every line below reads it back.
        PayActivity.setFeeItem(activity, (FeeInfo)PayActivity.orderInfoOf(activity).getFeeList().get(position));

        // Fee type 0 shows the host's total amount, and any other type shows the item's own price.
        // Both labels get the same number, one through PriceFormatter and one through formatCoins
        // with a second unit suffix.
        if (PayActivity.feeItemOf(activity).getFeeType() == 0)
        {
            PayActivity.getPriceText(activity).setText(PriceFormatter.formatPrice(PayActivity.getTotalAmount(activity), ResourceHelper.getLocalizedString("selrovan_pay_unit")));
            PayActivity.getPrice1Text(activity).setText(new StringBuilder().append(activity.formatCoins(PayActivity.getTotalAmount(activity))).append(ResourceHelper.getLocalizedString("selrovan_pay_unit2")).toString());
        }
        else
        {
            PayActivity.getPriceText(activity).setText(PriceFormatter.formatPrice(PayActivity.feeItemOf(activity).getPrice(), ResourceHelper.getLocalizedString("selrovan_pay_unit")));
            PayActivity.getPrice1Text(activity).setText(new StringBuilder().append(activity.formatCoins(PayActivity.feeItemOf(activity).getPrice())).append(ResourceHelper.getLocalizedString("selrovan_pay_unit2")).toString());
        }
        
        // Pay types are reloaded after the fee item changes, then the grid is redrawn from them.
        PayActivity.setPayTypes(activity, PayActivity.loadPayTypes(activity));
        PayActivity.rebuildPayGrid(activity);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
