/*
 * Wraps one anti-aliased Paint set to a typeface and size and answers text metrics from it;
 * getInstance creates a shared default of the system typeface at size 16, under a lock.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/** The game's font: a typeface at one size, measured with a Paint. */
public class Camera {
    private static Camera instance;

    private final Typeface typeface;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Camera(Typeface typeface, float size) {
        this.typeface = typeface;
        paint.setTypeface(typeface);
        paint.setTextSize(size);
    }

    public static synchronized Camera getInstance() {
        if (instance == null) {
            instance = new Camera(Typeface.DEFAULT, 16f);
        }
        return instance;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getSize() {
        return paint.getTextSize();
    }

    public int getHeight() {
        Paint.FontMetricsInt m = paint.getFontMetricsInt();
        // Ascent is negative above the baseline, so the difference is the full line height: ascent
        // -15 and descent 4 give 19.
        return m.descent - m.ascent;
    }

    public int stringWidth(String s) {
        // Rounds up so text never gets less room than it needs: 10.2 becomes 11.
        return (int) Math.ceil(paint.measureText(s));
    }
}
