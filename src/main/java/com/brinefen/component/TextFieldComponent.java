/*
 * Wraps the text to the box width and draws the lines from the top under a vertical scroll offset,
 * clipped to the box. Painting records the wrapped content height, which dragging uses to clamp
 * the scroll, so the scroll limits follow the last paint.
 */
package com.brinefen.component;

import java.util.Vector;

import unnamed.ComponentEvent;
import unnamed.Graphics;

/** A multi-line text box ("$" breaks lines) that scrolls when dragged. */
public class TextFieldComponent extends ComponentEvent {
    private int scrollY;
    private int lastY;
    private int contentHeight;

    public String getValue() {
        return model != null ? model.getFieldValue(this) : text;
    }

    @Override
    protected void paintContent(Graphics g, int px, int py) {
        super.paintContent(g, px, py);
        String s = getValue();
        if (s == null) {
            return;
        }
        Vector<String> lines = wrap(s, g.getCamera(), width);
        int lineHeight = g.getCamera().getHeight();
        contentHeight = lines.size() * lineHeight;
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(px, py, width, height);
        g.setColor(0xFFFFFF);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString(lines.elementAt(i), px, py - scrollY + i * lineHeight, Graphics.LEFT | Graphics.TOP);
        }
        g.setClip(cx, cy, cw, ch);
    }

    @Override
    public void pointerPressed(int ox, int oy, int px, int py) {
        super.pointerPressed(ox, oy, px, py);
        lastY = py;
    }

    @Override
    public void pointerDragged(int ox, int oy, int px, int py) {
        super.pointerDragged(ox, oy, px, py);
        if (contains(ox, oy, px, py)) {
            // The scroll stays within 0..contentHeight-height; before any paint, or with short
            // content, it stays 0.
            scrollY = Math.max(0, Math.min(scrollY + lastY - py, contentHeight - height));
        }
        // Updated even outside the box, so moving back inside doesn't jump by the distance moved
        // outside.
        lastY = py;
    }
}
