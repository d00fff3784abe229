package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Non-cancelable alert with a single confirm button. messageKey is a string resource name, looked
 * up in the constructor.
 */
public final class SimpleAlertDialog
{
	public SimpleAlertDialog(Context context, String messageKey, DialogInterface.OnClickListener onclicklistener)
	{
		builder = new AlertDialog.Builder(context);
		builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
		builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
		builder.setMessage(ResourceHelper.getLocalizedString(messageKey));
		builder.setCancelable(false);
		builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), onclicklistener);
	}

	public final void show4()
	{
		// Each call creates a new dialog from the same builder.
		builder.create().show();
	}

	private android.app.AlertDialog.Builder builder;
}
