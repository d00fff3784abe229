/*
 * Positive button of a payment confirmation dialog. Depending on the flag, it forwards the payment
 * either through StartTask.onSessionStarted or straight to the callback.
 */
package unnamed;

import android.content.DialogInterface;

//Param: callback, payRequest, flag
final class ConfirmPaymentListener implements DialogInterface.OnClickListener 
{

	final StartTask flow;
	final PayCallback2 callback;
	final PassportInitResponse payment;
	final boolean viaFlow;
	
	ConfirmPaymentListener(StartTask flow, PayCallback2 callback, PassportInitResponse payment, boolean flag)
	{
		this.flow = flow;
		this.callback = callback;
		this.payment = payment;
		this.viaFlow = flag;
	}
	
	//---------------------------
	// 监听器方法
	//---------------------------
	

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		// With a null callback or a null payment nothing is forwarded, but the dialog is still
		// dismissed below.
		if (this.callback != null && this.payment != null) 
		{
	        if (this.viaFlow) 
	        {
	            StartTask.onSessionStarted(this.flow, this.payment, this.callback);
	        }
	        else
	        {
	            this.callback.onResponse(this.payment);
	        }
	    }
	    dialog.dismiss();	
	}

}
