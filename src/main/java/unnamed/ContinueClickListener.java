package unnamed;

import android.content.DialogInterface;

final class ContinueClickListener implements DialogInterface.OnClickListener
{
	final LianDongPayHandler payHandler;

	ContinueClickListener(LianDongPayHandler payHandler1)
	{
		payHandler = payHandler1;
	}

	/**
	 * Grants 30 more polls of three seconds each, with the first one after 500 ms.
	 */
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		payHandler.retryCount = 30;
		payHandler.handler.sendEmptyMessageDelayed(2, 500L);
	}
}
