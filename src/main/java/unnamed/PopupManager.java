/*
 * A single static slot, so only one popup dialog is tracked at a time.
 */
package unnamed;

import android.app.Dialog;

/** The popup shown over the game, if any; Back dismisses it. */
public class PopupManager {
    public static Dialog current;
}
