/*
 * Static holder that initialize fills.
 */
package unnamed;

import com.app.lszb.LSZBActivity;

/** Keeps the activity and its screen density for the MIDlet layer. */
public class ScreenHelper {
    public static LSZBActivity activity;
    public static float density = 1f;

    public static void initialize(LSZBActivity act) {
        activity = act;
        // density stays at 1 until initialize runs, so any code that reads it earlier scales by
        // one.
        density = act.getResources().getDisplayMetrics().density;
    }
}
