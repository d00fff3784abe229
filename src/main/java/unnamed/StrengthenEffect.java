/*
 * Keeps one short text and a frame counter. play or restart rewinds the counter, and each draw
 * call paints the text once, 2 pixels higher than the last time, until 30 frames have passed.
 * update or setText picks the text, and a leading minus sign picks the colour.
 */
package unnamed;

import java.util.Hashtable;

/**
 * A short rising "+N" / "-N" over the panel: the change of a hero's combat power after a
 * strengthen, or the text of an advance result.
 */
public class StrengthenEffect {
    private static final int FRAMES = 30;

    private String text = "";
    /**
     * Starts at FRAMES, so nothing is drawn until play is called.
     */
    private int frame = FRAMES;
    private boolean visible = true;

    /** Nothing to load: the effect is drawn with the view's font. */
    public void load(Hashtable images) {
    }

    /** The change to show. */
    public void update(int delta) {
        // Zero gets no sign: 5 gives "+5", 0 gives "0", -3 gives "-3".
        text = delta > 0 ? "+" + delta : String.valueOf(delta);
    }

    /** A text to show instead of a change (an advance result). */
    public void setText(String text) {
        this.text = text;
    }

    public void play() {
        frame = 0;
    }

    public void restart() {
        play();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    private boolean isPlaying() {
        // setVisible(false) also freezes the counter, because draw returns before it advances
        // frame.
        return visible && frame < FRAMES;
    }

    /** Draws the current frame at x, y and moves on; each call is one frame. */
    public void draw(Graphics g, int x, int y) {
        if (!isPlaying()) {
            return;
        }
        // Red for any text starting with "-", green otherwise; this holds for setText texts too.
        g.setColor(text.startsWith("-") ? 0xFF4040 : 0x40FF40);
        // Frame 0 sits at y and frame 29, the last one drawn, 58 pixels above it.
        g.drawString(text, x, y - frame * 2, Graphics.HCENTER | Graphics.BOTTOM);
        frame++;
    }
}
