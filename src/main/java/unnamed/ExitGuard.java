/*
 * Single-method contract a midlet implements to report how it handles exit.
 */
package unnamed;

/** A midlet that handles the exit itself answers true. */
public interface ExitGuard {
    boolean handlesExit();
}
