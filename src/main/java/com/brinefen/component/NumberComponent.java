/*
 * Draws centered white text over the base content: the model's number text when a model is set,
 * otherwise the layout text. Null draws nothing.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.Graphics;

/** A number shown over the component's image (for example an unread count). */
public class NumberComponent extends ComponentEvent {
    @Override
    protected void paintContent(Graphics g, int px, int py) {
        super.paintContent(g, px, py);
        String s = model != null ? model.getNumberText(this) : text;
        if (s != null) {
            g.setColor(0xFFFFFF);
            g.drawString(s, px + width / 2, py + height / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
