/*
 * Handles a tap on a pay option row. When charge tips are set, the last row opens the tips.
 * Otherwise, an inactive client picking a fee type that needs activation gets a confirmation
 * dialog, and every other case discounts the total and opens the payment state view for the chosen
 * option.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayItemClickListener implements AdapterView.OnItemClickListener {

	final PayActivity activity;

	private PayItemClickListener(PayActivity activity)
	{
		this.activity = activity;
	}

	public PayItemClickListener(PayActivity activity, byte b)
	{
		this(activity);
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// When tips are set, a tap on the last row of the list opens the tips and never reaches the
		// option lookup.
		if (!TextUtils.isEmpty(activity.pcChargeTips)) {
			int listCount = parent.getCount();
			if(listCount > 0) {
				if (position + 1 == listCount) {
					new ShowHelpView(this, activity, PayActivity.getTab2Layout(activity), activity.pcChargeTips, "").buildView();
					return;
				}
			}
		}
		PayOption payOption = (PayOption)PayActivity.getSupportedPayTypes(activity).get(position);
		// check whether this fee code requires an active client
		PayActivity.loadRegFeeTypes(activity);
		String currCode = PayActivity.feeItemOf(activity).getFeeType() + "";
		// The fee type is compared as a string, so the registered list must hold its decimal text.
		boolean pivotCode = PayActivity.getRegFeeTypes(activity).contains(currCode);
		// Only an inactive client with such a fee type gets the dialog. Its buttons are handled by
		// ChargeRetryClickListener and CancelDialogListener2.
		if (!PayActivity.active && pivotCode) {
			DialogInterface.OnClickListener onClickListener = new ChargeRetryClickListener(this);
			(new AlertDialog.Builder(activity)).setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title")).setCancelable(false).setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon")).
			setMessage(ResourceHelper.getLocalizedString("selrovan_pay_yingyongdou_warn")).
			setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), onClickListener).setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_cancel"), new CancelDialogListener2(this)).show();
		}
		else {
			int payTypeId   = payOption.getPayType();				
			boolean isBanked = (payOption.getType() == 1);		
			// apply the pay option's ratio to the amount
			if(PayActivity.feeItemOf(activity).getFeeType() == 0) {
				// The discount is a percentage applied to the current total with integer division;
				// for example, 1000 at 90 gives 900, and 5 at 10 gives 0.
				int actualValue = PayActivity.getTotalAmount(activity) * payOption.getDiscount() / 100;
				PayActivity.setTotalAmount(activity, actualValue);
			} else {
				if(payOption != null) {
					int unitValue = PayActivity.feeItemOf(activity).getPrice();
					// For other fee types the total is recomputed from unit price and quantity;
					// for example, 200 × 3 × 95 / 100 = 570.
					int actualValue = unitValue * PayActivity.getQuantity(activity) * payOption.getDiscount() / 100;				
					PayActivity.setTotalAmount(activity, actualValue);
				}
			}
			// A discount that rounds down to 0, as in the example above, still leaves a payable
			// amount of 1.
			if(PayActivity.getTotalAmount(activity) <= 0) {
				PayActivity.setTotalAmount(activity,1);
			}
			Analytics.getInstance(activity).record(4, String.valueOf(payTypeId));							
			Analytics.getInstance(activity).record(5, String.valueOf(payTypeId));		
		    new PaymentStateHandler(this, activity, PayActivity.getMainLayout2(activity), payTypeId, payTypeId, isBanked, payOption).show3();
		}	
	}
}
