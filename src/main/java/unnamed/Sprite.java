/*
 * Gives Animation a public per-frame draw in which the caller chooses the frame index on each
 * call.
 */
package unnamed;

import java.util.Hashtable;

/** An Animation drawn frame by frame by its callers. */
public class Sprite extends Animation {
    public Sprite(int index, SpritePackage pack, Hashtable images) {
        super(index, pack, images);
    }

    public void drawFrame(Graphics g, int x, int y, int frame) {
        draw(g, x, y, frame);
    }
}
