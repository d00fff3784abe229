/*
 * Static holder for the activity, handler and canvas view set by attachView, plus one lazily
 * created InputDialog shared by every caller.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.app.lszb.LSZBActivity;

/** Gives the game canvas its text-input popup. */
public class DialogFactory {
    static LSZBActivity activity;
    static Handler handler;
    static View canvasView;
    private static InputDialog inputDialog;

    /**
     * Until this runs, all three fields are null.
     */
    public static void attachView(LSZBActivity act, Handler h, View view) {
        activity = act;
        handler = h;
        canvasView = view;
    }

    public static InputDialog getInputDialog() {
        if (inputDialog == null) {
            inputDialog = new InputDialog();
        }
        return inputDialog;
    }
}
