package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastHelper extends Toast
{
	/**
	 * Short toast placed at the screen center instead of the default position.
	 */
	public static void showCenteredToast(Context context, String text)
	{
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * super(null) only satisfies Toast's constructor; the static helper never uses it.
	 */
	protected ToastHelper()
	{
		super(null);
	}
}
