/*
 * Draws the first line of the text centered. When scrolling is on and that line is wider than the
 * box, the line instead slides leftwards through the box one pixel per update call. update
 * advances scrollOffset, paint reads it, and setScrolling restarts it from 0.
 */
package com.brinefen.component;

import java.util.Vector;

import unnamed.ComponentEvent;
import unnamed.Graphics;

/** A one-line text box; the text comes from its model on every paint, else the layout's text. */
public class TextComponent extends ComponentEvent {
    private boolean scrolling;
    private int scrollOffset;

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /** Lets text wider than the box run across it (marquee). */
    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
        scrollOffset = 0;
    }

    public String getValue() {
        return model != null ? model.getTextValue(this) : text;
    }

    @Override
    public void update() {
        super.update();
        if (scrolling) {
            scrollOffset++;
        }
    }

    @Override
    protected void paintContent(Graphics g, int px, int py) {
        String s = getValue();
        if (s == null) {
            return;
        }
        g.setColor(highlighted ? 0xFFFF00 : (color >= 0 ? color : 0xFFFFFF));
        // Wraps at unlimited width, and only the first line returned is drawn.
        Vector<String> lines = wrap(s, g.getCamera(), Integer.MAX_VALUE);
        String line = lines.isEmpty() ? "" : lines.elementAt(0);
        int w = g.getCamera().stringWidth(line);
        if (scrolling && w > width) {
            // The line enters at the right edge and leaves fully past the left before it repeats.
            // A 150 px line in a 100 px box cycles every 250 updates.
            int shift = scrollOffset % (w + width);
            int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
            g.clipRect(px, py, width, height);
            g.drawString(line, px + width - shift, py + height / 2, Graphics.LEFT | Graphics.VCENTER);
            g.setClip(cx, cy, cw, ch);
        } else {
            g.drawString(line, px + width / 2, py + height / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
