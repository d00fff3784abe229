/*
 * Draws a button and turns pointer events into a single click. A press inside arms it, dragging
 * out disarms it, and a release inside while it is still armed fires the button itself. The
 * pressed flag is the only state, and it ties the three pointer handlers to the painting.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.Graphics;

/**
 * A button: shown pressed while held, and reported to the view (as itself) when released over it.
 * Its model may give the caption (null keeps the layout's) and draw inside it.
 */
public class ButtonComponent extends ComponentEvent {
    /**
     * A press inside sets it; dragging out or any release clears it. Dragging back inside never
     * sets it again.
     */
    private boolean pressed;

    public boolean isPressed() {
        return pressed;
    }

    @Override
    protected void paintContent(Graphics g, int px, int py) {
        super.paintContent(g, px, py);
        if (pressed || highlighted) {
            g.setColor(0xFFFFFF);
            g.fillRect(px, py, width, height, 80);
        }
        String caption = model != null ? model.getButtonText(this) : text;
        // a model without a caption of its own leaves the layout's
        if (caption == null) {
            caption = text;
        }
        if (caption != null) {
            g.setColor(enabled ? 0xFFFFFF : 0x808080);
            g.drawString(caption, px + width / 2, py + height / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
        // Runs last, so whatever the model draws lies over the highlight and the caption.
        paintByModel(g, px, py);
    }

    @Override
    public void pointerPressed(int ox, int oy, int px, int py) {
        super.pointerPressed(ox, oy, px, py);
        // Invisible or disabled buttons never arm, so they can never fire.
        pressed = enabled && visible && contains(ox, oy, px, py);
    }

    @Override
    public void pointerDragged(int ox, int oy, int px, int py) {
        super.pointerDragged(ox, oy, px, py);
        if (pressed && !contains(ox, oy, px, py)) {
            pressed = false;
        }
    }

    @Override
    public void pointerReleased(int ox, int oy, int px, int py) {
        super.pointerReleased(ox, oy, px, py);
        if (pressed) {
            pressed = false;
            if (contains(ox, oy, px, py)) {
                fire(this);
            }
        }
    }
}
