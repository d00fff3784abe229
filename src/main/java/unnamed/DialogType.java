/*
 * Typesafe enum of three dialog kinds, compared by identity; the private constructor blocks other
 * instances.
 */
package unnamed;

/** The kind of a dialog. */
public final class DialogType {
    public static final DialogType INFO = new DialogType();
    public static final DialogType CONFIRM = new DialogType();
    public static final DialogType ERROR = new DialogType();

    private DialogType() {
    }
}
