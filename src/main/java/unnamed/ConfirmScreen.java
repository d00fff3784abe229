/*
 * Subclasses supply the buttons and the listener; CommandListener.onButtonClick receives the
 * pressed button together with this screen.
 */
package unnamed;

import java.util.Vector;

/** A screen that offers buttons and hands the pressed one to its handler. */
public abstract class ConfirmScreen extends Screen {
    public abstract Vector<DialogButton> getButtons();

    public abstract CommandListener getButtonHandler();
}
