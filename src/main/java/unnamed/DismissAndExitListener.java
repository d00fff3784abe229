/*
 * Exit button for a StartTask dialog: closes any progress indicator the callback owns, then
 * finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

//Param: act, builder, callback
final class DismissAndExitListener implements DialogInterface.OnClickListener 
{

	final StartTask flow;
	final AlertDialog.Builder builder;
	final PayCallback2 callback;
	
	DismissAndExitListener(StartTask flow, AlertDialog.Builder builder, PayCallback2 callback)
	{
		this.flow = flow;
		this.builder = builder;
		this.callback = callback;
	}
	
	//----------------------
	// 监听器方法
	//----------------------
	

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		this.builder.create().dismiss();
	    // 判断CallBack是否为进度条弹出的操作
	    if ((this.callback != null) && 
	      ((this.callback instanceof ProgressDialogCallback))) {
	    	ProgressDialogCallback tempCallBack = (ProgressDialogCallback)this.callback;
	    	tempCallBack.dismissProgress();
	    }
	    // 关闭SDK和控件页面
	    flow.activity.finish();	
	}

}
