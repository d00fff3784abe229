/*
 * Confirms a download prompt by starting an ApkDownloadTask for the stored url in the flow's
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {

	final StartTask flow;
	final String url;
	final PayCallback2 callback;
	
	DownloadConfirmListener(StartTask flow, String url, PayCallback2 callback)
	{
		this.flow = flow;
		this.url = url;
		this.callback = callback;
	}
	
	//----------------------
	// 监听器方法
	//----------------------
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
        ApkDownloadTask downloadTask = new ApkDownloadTask(flow.activity, url);
        // The callback is attached before execute, so the task has it for its whole run.
        downloadTask.setCallback(callback);
        downloadTask.execute(new Void[0]);
		
	}

}
