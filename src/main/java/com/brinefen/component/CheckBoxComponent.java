/*
 * Draws a square check box and flips the inherited selected field when a press and a release both
 * land inside. The drawn state comes from the model when one is set, else from that field, so with
 * a model set the flip does not change what is drawn.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.Graphics;

/** A check box: its state comes from its model; a tap is reported to the view. */
public class CheckBoxComponent extends ComponentEvent {
    private boolean pressed;

    @Override
    protected void paintContent(Graphics g, int px, int py) {
        super.paintContent(g, px, py);
        boolean checked = model != null ? model.isChecked(this) : selected;
        // The box side is the shorter edge less 4. For example, 30×24 gives a 20 px outline at
        // offset 2 and a 15 px fill at offset 5.
        int size = Math.min(width, height) - 4;
        g.setColor(0xFFFFFF);
        g.drawRect(px + 2, py + 2, size, size);
        if (checked) {
            g.fillRect(px + 5, py + 5, size - 5, size - 5);
        }
    }

    @Override
    public void pointerPressed(int ox, int oy, int px, int py) {
        super.pointerPressed(ox, oy, px, py);
        pressed = enabled && contains(ox, oy, px, py);
    }

    @Override
    public void pointerReleased(int ox, int oy, int px, int py) {
        super.pointerReleased(ox, oy, px, py);
        if (pressed && contains(ox, oy, px, py)) {
            selected = !selected;
            fire(this);
        }
        pressed = false;
    }
}
