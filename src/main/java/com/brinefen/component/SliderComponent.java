/*
 * Maps pointer x to a value and back; the knob is a square as tall as the box, moving across width
 * minus height pixels. A press inside an enabled slider starts a drag, every press or drag
 * position reports a changed value to the model, and release ends the drag. The knob is drawn from
 * the model's value, not from the pointer.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.Graphics;

/** A horizontal slider from 0 to the model's maximum; dragging reports the new value to the model. */
public class SliderComponent extends ComponentEvent {
    private boolean dragging;

    public long getValue() {
        return model != null ? model.getValue(this) : 0;
    }

    public long getMaxValue() {
        return model != null ? model.getMaxValue(this) : 0;
    }

    @Override
    protected void paintContent(Graphics g, int px, int py) {
        super.paintContent(g, px, py);
        long max = getMaxValue();
        int knob = max <= 0 ? 0 : (int) ((width - height) * Math.min(getValue(), max) / max);
        g.setColor(0x808080);
        g.fillRect(px, py + height / 2 - 2, width, 4);
        g.setColor(0xFFCC66);
        g.fillRect(px + knob, py, height, height);
    }

    private void slide(int ox, int px) {
        long max = getMaxValue();
        if (model == null || max <= 0 || width <= height) {
            return;
        }
        // Centers the knob on the pointer. For example, width 120, height 20 and pointer offset 70
        // give pos 60 of 100, which with max 50 is value 30. A value equal to the current one
        // isn't reported again.
        int pos = Math.max(0, Math.min(px - ox - getX() - height / 2, width - height));
        long value = max * pos / (width - height);
        if (value != getValue()) {
            model.onValueChanged(value, this);
        }
    }

    @Override
    public void pointerPressed(int ox, int oy, int px, int py) {
        super.pointerPressed(ox, oy, px, py);
        dragging = enabled && contains(ox, oy, px, py);
        if (dragging) {
            slide(ox, px);
        }
    }

    @Override
    public void pointerDragged(int ox, int oy, int px, int py) {
        super.pointerDragged(ox, oy, px, py);
        if (dragging) {
            slide(ox, px);
        }
    }

    @Override
    public void pointerReleased(int ox, int oy, int px, int py) {
        super.pointerReleased(ox, oy, px, py);
        dragging = false;
    }
}
