/*
 * Abstract base for a full-screen page; each subclass supplies the Android View to show.
 */
package unnamed;

import android.view.View;

/** Something the activity shows as its whole content. */
public abstract class Screen {
    public abstract View getView();
}
