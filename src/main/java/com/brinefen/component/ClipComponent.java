/*
 * Lets the model paint inside the box with the clip narrowed to the box, then restores the
 * previous clip so later components draw unclipped.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.Graphics;

/** A box whose content its draw handler paints, clipped to the box. */
public class ClipComponent extends ComponentEvent {
    @Override
    protected void paintContent(Graphics g, int px, int py) {
        super.paintContent(g, px, py);
        if (model != null) {
            int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
            g.clipRect(px, py, width, height);
            paintByModel(g, px, py);
            g.setClip(cx, cy, cw, ch);
        }
    }
}
