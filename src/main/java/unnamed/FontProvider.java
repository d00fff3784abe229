/*
 * Eagerly created singleton whose default font is whatever Camera.getInstance returns.
 */
package unnamed;

/** Hands out the game's fonts. */
public class FontProvider {
    private static final FontProvider instance = new FontProvider();

    public static FontProvider getInstance() {
        return instance;
    }

    public Camera getDefault() {
        return Camera.getInstance();
    }
}
