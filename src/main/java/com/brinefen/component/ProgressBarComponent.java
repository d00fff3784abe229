/*
 * Fills a green bar in proportion to the model's value clamped to 0..max, in long arithmetic, then
 * outlines the box. For example, width 100, value 50 and max 200 fill 25 px. A max of 0 or less
 * draws no fill.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.Graphics;

/** A bar filled by value / max from its model. */
public class ProgressBarComponent extends ComponentEvent {
    @Override
    protected void paintContent(Graphics g, int px, int py) {
        super.paintContent(g, px, py);
        if (model == null) {
            return;
        }
        long max = model.getProgressMax(this);
        long value = Math.max(0, Math.min(model.getProgressValue(this), max));
        g.setColor(0x00C000);
        g.fillRect(px, py, max <= 0 ? 0 : (int) (width * value / max), height);
        g.setColor(0xFFFFFF);
        g.drawRect(px, py, width - 1, height - 1);
    }
}
