/*
 * Listeners get every choice through commandAction; by default a button press on a ConfirmScreen
 * is forwarded there, with the button as the command.
 */
package unnamed;

/** Receives the command chosen on a screen. */
public interface CommandListener {
    void commandAction(Command command, Screen screen);

    default void onButtonClick(DialogButton button, ConfirmScreen screen) {
        commandAction(button, screen);
    }
}
