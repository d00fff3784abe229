/*
 * A timed overlay. setMessage splits the text into lines, play starts a countdown of 60 frames,
 * and each draw call uses up one frame until the box is no longer drawn.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The strengthen result shown over the equipment panel: its message ("$" between lines) on a dark
 * box, for a few seconds after play().
 */
public class RewardPanel {
    private static final int FRAMES = 60;

    /**
     * Starts empty, so a draw after play but before setMessage paints only the box, with no text.
     */
    private String[] lines = new String[0];
    private int framesLeft;

    /** Nothing to load: the panel is drawn with the view's font. */
    public void load(Hashtable images) {
    }

    public void setMessage(String message) {
        lines = StringUtil.split(message, "$");
    }

    public void play() {
        framesLeft = FRAMES;
    }

    /** Draws the lines centred on x, y while playing; each call is one frame. */
    public void draw(Graphics g, int x, int y) {
        if (framesLeft <= 0) {
            return;
        }
        framesLeft--;
        int lineHeight = 24;
        // Centres the block of text vertically. With 3 lines, top is y - 36, and the box starts at
        // top - 8 and is 3*24+16 = 88 pixels tall.
        int top = y - lines.length * lineHeight / 2;
        g.setColor(0x000000);
        g.fillRect(x - 200, top - 8, 400, lines.length * lineHeight + 16, 192);
        g.setColor(0xFFFF00);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], x, top + i * lineHeight, Graphics.HCENTER | Graphics.TOP);
        }
    }
}
