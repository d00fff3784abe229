/*
 * Keeps one manager per ChargeTask; each remembers the screen it last set and the non-dialog
 * screen under the latest dialog, and posts every screen change to the main thread.
 */
package unnamed;

import java.util.Hashtable;

/** The display of one midlet: shows screens and dialogs, and brings back the screen a dialog covered. */
public class DialogManager {
    private static final Hashtable<ChargeTask, DialogManager> managers = new Hashtable<ChargeTask, DialogManager>();

    private Screen current;
    private Screen covered;

    public static synchronized DialogManager forMidlet(ChargeTask midlet) {
        DialogManager m = managers.get(midlet);
        if (m == null) {
            m = new DialogManager();
            managers.put(midlet, m);
        }
        return m;
    }

    public Screen getCurrent() {
        return current;
    }

    public void setCurrent(Screen screen) {
        current = screen;
        ChargeTask.platform.runOnMainThread(() -> ChargeTask.host.showScreen(screen));
    }

    public void show(DialogData dialog) {
        dialog.manager = this;
        Screen shown = ChargeTask.host.currentScreen;
        if (!(shown instanceof DialogData)) {
            // Only a non-dialog screen is remembered, so opening a second dialog over the first
            // still returns to the original screen.
            covered = shown;
        }
        setCurrent(dialog);
    }

    void dismiss(DialogData dialog) {
        // A dismiss for a dialog that is no longer current, or with nothing covered, changes
        // nothing.
        if (current == dialog && covered != null) {
            setCurrent(covered);
        }
    }
}
