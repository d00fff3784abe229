/*
 * Update dialog button: hands the init response to the owning InitResultListener's callback, then
 * closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class UpdateConfirmListener implements DialogInterface.OnClickListener 
{
	
	final InitResultListener owner;
	final BaseResponse response;
	
	
	UpdateConfirmListener(InitResultListener owner, BaseResponse response)
	{
		this.owner = owner;
		this.response = response;
	}
	
	//-----------------------
	// 更新子对话框监听器
	//-----------------------
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		// The dialog is dismissed even when there is no callback or no response.
		if (owner.callback != null && response != null) 
		{
			owner.callback.onResponse(response);
		}
	    dialog.dismiss();
	}

}
