package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class PayDialog extends Dialog
{
	public PayDialog(Activity activity1)
	{
		this((Context) activity1);
		activity = activity1;
	}

	private PayDialog(Context context)
	{
		// The dialog style is resolved by resource name at runtime.
		super(context, ResourceHelper.getResourceId(context, "style", "selrovan_pay_AlertDialog"));
	}

	public final void setDialogView(View view)
	{
		setContentView(view);
	}

	/**
	 * Touches on the dialog go to the owning activity's onTouchEvent, and its return value is
	 * passed back.
	 */
	public final boolean onTouchEvent(MotionEvent motionevent)
	{
		return activity.onTouchEvent(motionevent);
	}

	private Activity activity;
}
