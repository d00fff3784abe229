/*
 * Lets MIDP-style drawing code run on an Android Canvas. It keeps the colour, the font from a
 * Camera and the clip rectangle as its own state, because the canvas clip cannot be read back
 * here. The constructor records a canvas save level. setClip and dispose return to that level, so
 * each new clip replaces the old one instead of narrowing it. Text and images are placed by anchor
 * bits, which the helpers turn into a top-left corner before drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * MIDP-style drawing on an Android Canvas: a current colour, font, clip and translation, and
 * anchor-based text and image placement.
 */
public class Graphics {
    /**
     * Anchor bits are combined with OR, such as HCENTER | TOP. HCENTER wins over RIGHT, and BOTTOM
     * wins over VCENTER.
     */
    public static final int HCENTER = 1;
    public static final int VCENTER = 2;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int TOP = 16;
    public static final int BOTTOM = 32;
    public static final int BASELINE = 64;

    /** Image transforms for drawRegion (MIDP Sprite.TRANS_*). */
    public static final int TRANS_NONE = 0;
    /**
     * As coded in drawRegion, MIRROR flips left to right, MIRROR_ROT180 flips top to bottom, and
     * ROT180 does both.
     */
    public static final int TRANS_MIRROR_ROT180 = 1;
    public static final int TRANS_MIRROR = 2;
    public static final int TRANS_ROT180 = 3;

    private final Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Canvas save count taken before any clip; restoring to it undoes every later save, including
     * clips.
     */
    private final int baseSave;
    private int color;
    /**
     * Gives the typeface and size for paint and the string width that drawString uses for
     * anchoring.
     */
    private Camera camera = Camera.getInstance();
    /**
     * Tracks the current clip, starting at 0, 0 with the size given to the constructor.
     */
    private int clipX;
    private int clipY;
    private int clipWidth;
    private int clipHeight;

    public Graphics(Canvas canvas, int width, int height) {
        this.canvas = canvas;
        baseSave = canvas.save();
        clipWidth = width;
        clipHeight = height;
        paint.setTypeface(camera.getTypeface());
        paint.setTextSize(camera.getSize());
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /** Puts the canvas back as it was before this Graphics was made. */
    public void dispose() {
        canvas.restoreToCount(baseSave);
    }

    public void setColor(int rgb) {
        // Alpha is dropped and paint is made opaque; for example 0x80FF0000 stores 0xFF0000 and
        // paints 0xFFFF0000.
        color = rgb & 0xFFFFFF;
        paint.setColor(0xFF000000 | color);
    }

    public int getColor() {
        return color;
    }

    public void setCamera(Camera font) {
        camera = font;
        paint.setTypeface(font.getTypeface());
        paint.setTextSize(font.getSize());
    }

    public Camera getCamera() {
        return camera;
    }

    public int getClipX() {
        return clipX;
    }

    public int getClipY() {
        return clipY;
    }

    public int getClipWidth() {
        return clipWidth;
    }

    public int getClipHeight() {
        return clipHeight;
    }

    /** Replaces the clip (Android clips only shrink, so this restores the base state first). */
    public void setClip(int x, int y, int width, int height) {
        // Also undoes any other canvas change made after construction, not only the old clip.
        canvas.restoreToCount(baseSave);
        canvas.save();
        clipX = x;
        clipY = y;
        clipWidth = width;
        clipHeight = height;
        canvas.clipRect(clipX, clipY, clipX + width, clipY + height);
    }

    /** Intersects the clip with the rectangle. */
    public void clipRect(int x, int y, int width, int height) {
        // Example: a clip of 0, 0, 100, 100 with a rectangle of 50, 50, 100, 100 gives 50, 50, 50,
        // 50. Rectangles that do not overlap give a zero width or height through max(0, ...).
        int x1 = Math.max(clipX, x);
        int y1 = Math.max(clipY, y);
        int x2 = Math.min(clipX + clipWidth, x + width);
        int y2 = Math.min(clipY + clipHeight, y + height);
        setClip(x1, y1, Math.max(0, x2 - x1), Math.max(0, y2 - y1));
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        paint.setStyle(Paint.Style.STROKE);
        // The half-pixel shift puts the stroke on pixel centres, so a line covers the pixels at
        // its integer ends.
        canvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, paint);
    }

    public void drawRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.STROKE);
        // With the half-pixel shift the outline spans width + 1 by height + 1 pixels, as MIDP
        // drawRect does.
        canvas.drawRect(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f, paint);
    }

    public void fillRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        // Unshifted, so the fill covers exactly width by height pixels.
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /** Fills the rectangle with the colour at the given alpha (0-255), used to dim what lies below. */
    public void fillRect(int x, int y, int width, int height, int alpha) {
        paint.setAlpha(alpha);
        fillRect(x, y, width, height);
        // Alpha stays on the paint, so it is set back here or later drawing would stay
        // translucent.
        paint.setAlpha(255);
    }

    public void drawString(String s, int x, int y, int anchor) {
        if (s == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        // The width comes from the camera, not the paint, so the camera and the paint size must
        // agree for centring to be exact.
        int w = camera.stringWidth(s);
        if ((anchor & HCENTER) != 0) {
            x -= w / 2;
        } else if ((anchor & RIGHT) != 0) {
            x -= w;
        }
        // Android ascent is negative. Example with ascent -12 and descent 3: TOP at y 0 puts the
        // baseline at 12, VCENTER at y 20 puts it at 24, and BOTTOM at y 30 puts it at 27.
        Paint.FontMetricsInt m = paint.getFontMetricsInt();
        int baseline;
        if ((anchor & BOTTOM) != 0) {
            baseline = y - m.descent;
        } else if ((anchor & VCENTER) != 0) {
            baseline = y - (m.ascent + m.descent) / 2;
        } else if ((anchor & BASELINE) != 0) {
            baseline = y;
        } else {
            baseline = y - m.ascent;
        }
        canvas.drawText(s, x, baseline, paint);
    }

    public void drawImage(Bitmap image, int x, int y, int anchor) {
        if (image == null) {
            return;
        }
        // Images treat BASELINE as top, since anchorY checks only VCENTER and BOTTOM.
        x = anchorX(x, image.getWidth(), anchor);
        y = anchorY(y, image.getHeight(), anchor);
        canvas.drawBitmap(image, x, y, null);
    }

    /** Draws part of an image, mirrored or turned by the transform, placed by the anchor. */
    public void drawRegion(Bitmap image, int sx, int sy, int width, int height, int transform, int x, int y,
            int anchor) {
        if (image == null) {
            return;
        }
        x = anchorX(x, width, anchor);
        y = anchorY(y, height, anchor);
        Rect src = new Rect(sx, sy, sx + width, sy + height);
        if (transform == TRANS_NONE) {
            canvas.drawBitmap(image, src, new Rect(x, y, x + width, y + height), null);
            return;
        }
        Matrix m = new Matrix();
        // The region is moved to the origin, flipped about its own middle (x becomes width - x, y
        // becomes height - y), then moved to x, y.
        m.postTranslate(-sx, -sy);
        if (transform == TRANS_MIRROR || transform == TRANS_ROT180) {
            m.postScale(-1, 1, width / 2f, 0);
        }
        if (transform == TRANS_MIRROR_ROT180 || transform == TRANS_ROT180) {
            m.postScale(1, -1, 0, height / 2f);
        }
        m.postTranslate(x, y);
        canvas.save();
        // The whole bitmap is drawn through the matrix, so the clip keeps the image parts outside
        // the region from showing.
        canvas.clipRect(x, y, x + width, y + height);
        canvas.drawBitmap(image, m, null);
        canvas.restore();
    }

    /** Draws ARGB pixels (as MIDP drawRGB); without processAlpha the pixels are opaque. */
    public void drawPixels(int[] rgb, int offset, int scanLength, int x, int y, int width, int height,
            boolean processAlpha) {
        if (width <= 0 || height <= 0) {
            return;
        }
        // A temporary bitmap is made for each call and recycled once drawn.
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] row = new int[width];
        for (int j = 0; j < height; j++) {
            // Row j starts at offset + j * scanLength, so a scanLength larger than width skips
            // padding. For example width 3 with scanLength 4 reads indexes 0 to 2, then 4 to 6.
            System.arraycopy(rgb, offset + j * scanLength, row, 0, width);
            if (!processAlpha) {
                for (int i = 0; i < width; i++) {
                    // Forces full alpha, so pixels whose top byte is zero still show.
                    row[i] |= 0xFF000000;
                }
            }
            b.setPixels(row, 0, width, 0, j, width, 1);
        }
        canvas.drawBitmap(b, x, y, null);
        b.recycle();
    }

    /**
     * LEFT and no horizontal bit both keep x; HCENTER rounds half the width down, so a width of 5
     * shifts x by 2.
     */
    private static int anchorX(int x, int width, int anchor) {
        if ((anchor & HCENTER) != 0) {
            return x - width / 2;
        }
        return (anchor & RIGHT) != 0 ? x - width : x;
    }

    private static int anchorY(int y, int height, int anchor) {
        if ((anchor & VCENTER) != 0) {
            return y - height / 2;
        }
        return (anchor & BOTTOM) != 0 ? y - height : y;
    }
}
