/*
 * Wraps an int array of 0xRRGGBB colours. getDefault and getInstance both return the same shared
 * sixteen-entry palette.
 */
package unnamed;

/** The colour table that layout files index (index 255 means no colour). */
public class Palette {
    private static final Palette instance = new Palette(new int[] {
        0x000000, 0xFFFFFF, 0x808080, 0xC0C0C0, 0x400000, 0x804000, 0xFFCC66, 0xFFFF00,
        0x00C000, 0x004000, 0x0080FF, 0x002050, 0xFF0000, 0x600060, 0x202020, 0x503010});

    private final int[] colors;

    public Palette(int[] colors) {
        this.colors = colors;
    }

    public static Palette getDefault() {
        return instance;
    }

    public static Palette getInstance() {
        return instance;
    }

    /** The 0xRRGGBB colour at the index, or -1 for "none". */
    public int getColor(int index) {
        // Any index outside the array, such as 255 or a negative one, gives -1 instead of
        // throwing.
        return index >= 0 && index < colors.length ? colors[index] : -1;
    }
}
