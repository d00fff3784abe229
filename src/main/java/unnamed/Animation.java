/*
 * Wraps one animation of a SpritePackage and draws its frames from an image table. Each frame's
 * box comes from pack.frames[index][frame], and the pieces to draw come from
 * pack.modules[index][frame]. Each piece names its image by an index into pack.images, which is
 * looked up as a key in the table. A current-frame counter is stepped by advance and read by
 * getFrame, and callers pass that frame to draw or paint.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Hashtable;

/** One animation of a SpritePackage, drawn with the images of a view's image table. */
public class Animation {
    private final SpritePackage pack;
    private final int index;
    private final Hashtable images;
    private int current;

    public Animation(int index, SpritePackage pack, Hashtable images) {
        this.index = index;
        this.pack = pack;
        this.images = images;
    }

    /**
     * Box row of one frame: [0] width, [1] height, [2] x offset, [3] y offset, as the getters
     * below read it.
     */
    private int[] box(int frame) {
        return pack.frames[index][frame];
    }

    public int getFrameCount() {
        return pack.frames[index].length;
    }

    public int getFrameWidth(int frame) {
        return box(frame)[0];
    }

    public int getFrameHeight(int frame) {
        return box(frame)[1];
    }

    public int getWidth(int frame) {
        return getFrameWidth(frame);
    }

    public int getHeight(int frame) {
        return getFrameHeight(frame);
    }

    public int getOffsetX(int frame) {
        return box(frame)[2];
    }

    public int getOffsetY(int frame) {
        return box(frame)[3];
    }

    /** The keys of the images the animation's frames use. */
    public String[] getKeys() {
        // A LinkedHashSet keeps each key once, in the order the frames first use it; e.g. pieces
        // naming images 2, 0, 2 give two keys.
        java.util.LinkedHashSet<String> keys = new java.util.LinkedHashSet<String>();
        for (int[][] frame : pack.modules[index]) {
            for (int[] m : frame) {
                keys.add(pack.images[m[0]]);
            }
        }
        return keys.toArray(new String[0]);
    }

    public boolean isAnimated() {
        return getFrameCount() > 1;
    }

    /** The frame that advance() steps through. */
    public int getFrame() {
        return current;
    }

    public void advance() {
        // Wraps around: with 3 frames the counter runs 0, 1, 2, 0.
        current = (current + 1) % getFrameCount();
    }

    public void nextFrame() {
        advance();
    }

    /** Draws the frame with its top-left corner at (x + offsetX, y + offsetY). */
    public void draw(Graphics g, int x, int y, int frame) {
        paint(g, x, y, frame, images);
    }

    public void paint(Graphics g, int x, int y, int frame) {
        paint(g, x, y, frame, images);
    }

    public void paint(Graphics g, int x, int y, int frame, Hashtable table) {
        int[] box = box(frame);
        for (int[] m : pack.modules[index][frame]) {
            // A null table, or a key whose value is not a Bitmap, skips that piece instead of
            // failing.
            Object image = table == null ? null : table.get(pack.images[m[0]]);
            if (image instanceof Bitmap) {
                // m[1] to m[4] and m[7] go straight to drawRegion; m[5] and m[6] add to the frame
                // offset, e.g. x 100, frame offset -16 and m[5] 4 put the piece at 88.
                g.drawRegion((Bitmap) image, m[1], m[2], m[3], m[4], m[7], x + box[2] + m[5], y + box[3] + m[6],
                        Graphics.LEFT | Graphics.TOP);
            }
        }
    }
}
