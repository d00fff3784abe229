/*
 * Stacks items of varying height from the model under a vertical scroll offset and paints only
 * those in view. A press records the item under the pointer and reports focus, and drags add up
 * travel and scroll. A release always reports on the pressed item; it also selects and fires it
 * when it lands on the same item after less than 10 px of travel. Event coordinates are relative
 * to the list's left edge and the item's top.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.Graphics;
import unnamed.ListEvent;

/**
 * A vertical list drawn item by item by its model, scrolled by dragging. A press on an item is
 * reported as a ListEvent (focus), and so is a tap (event) and the release.
 */
public class ListComponent extends ComponentEvent {
    private int itemHeight;
    private ComponentEvent itemTemplate;
    private int selectedIndex = -1;
    private int scrollY;
    private int pressedIndex = -1;
    private int lastY;
    /**
     * Sum of absolute vertical movement since the press; it tells a tap from a scroll.
     */
    private int dragDistance;

    public void readExtra(int itemHeight, ComponentEvent itemTemplate) {
        this.itemHeight = itemHeight;
        this.itemTemplate = itemTemplate;
    }

    public int getItemWidth() {
        return width;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /** The layout component each item is drawn from. */
    public ComponentEvent getItemTemplate() {
        return itemTemplate;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    private int count() {
        return model == null ? 0 : model.getItemCount(this);
    }

    private int contentHeight() {
        int h = 0;
        for (int i = 0, n = count(); i < n; i++) {
            h += model.getItemHeight(this, i);
        }
        return h;
    }

    /** Index of the item under the point and its top edge in screen coordinates, or -1. */
    private int[] itemAt(int ox, int oy, int px, int py) {
        // Walks the items down from the scrolled top. For example, list top 100, scrollY 30 and 40
        // px items put py 155 in item 2, whose top is 150. Only py is tested, so callers check the
        // box first.
        int top = getY() + oy - scrollY;
        for (int i = 0, n = count(); i < n; i++) {
            int h = model.getItemHeight(this, i);
            if (py >= top && py < top + h) {
                return new int[] {i, top};
            }
            top += h;
        }
        return null;
    }

    @Override
    public void paint(Graphics g, int dx, int dy) {
        if (!visible) {
            return;
        }
        int px = getX() + dx;
        int py = getY() + dy;
        super.paintContent(g, px, py);
        if (model == null) {
            return;
        }
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(px, py, width, height);
        int top = py - scrollY;
        // Stops once an item starts below the box and skips items that end above it.
        for (int i = 0, n = count(); i < n && top < py + height; i++) {
            int h = model.getItemHeight(this, i);
            if (top + h > py) {
                model.drawItem(this, g, i, i == selectedIndex, px, top, width, h);
            }
            top += h;
        }
        g.setClip(cx, cy, cw, ch);
    }

    @Override
    public Object findComponentAt(int ox, int oy, int px, int py) {
        return visible && contains(ox, oy, px, py) ? this : null;
    }

    @Override
    public void pointerPressed(int ox, int oy, int px, int py) {
        super.pointerPressed(ox, oy, px, py);
        // Reset before the visibility check, so a press outside can't inherit an earlier gesture's
        // item.
        pressedIndex = -1;
        lastY = py;
        dragDistance = 0;
        if (!visible || !contains(ox, oy, px, py)) {
            return;
        }
        int[] hit = itemAt(ox, oy, px, py);
        if (hit != null) {
            pressedIndex = hit[0];
            fireFocus(new ListEvent(this, hit[0], px - getX() - ox, py - hit[1]));
        }
    }

    @Override
    public void pointerDragged(int ox, int oy, int px, int py) {
        super.pointerDragged(ox, oy, px, py);
        if (pressedIndex < 0 && !contains(ox, oy, px, py)) {
            return;
        }
        dragDistance += Math.abs(py - lastY);
        // Moving the finger up scrolls down. The offset is clamped to 0..contentHeight-height and
        // stays 0 when the content is shorter than the box.
        scrollY = Math.max(0, Math.min(scrollY + lastY - py, contentHeight() - height));
        lastY = py;
    }

    @Override
    public void pointerReleased(int ox, int oy, int px, int py) {
        super.pointerReleased(ox, oy, px, py);
        if (pressedIndex < 0) {
            return;
        }
        int[] hit = contains(ox, oy, px, py) ? itemAt(ox, oy, px, py) : null;
        // Released off any item, the y offset falls back to 0.
        int top = hit != null ? hit[1] : py;
        ListEvent e = new ListEvent(this, pressedIndex, px - getX() - ox, py - top);
        fireRelease(e);
        // Selection is set before firing, so listeners read the new index.
        if (hit != null && hit[0] == pressedIndex && dragDistance < 10) {
            selectedIndex = pressedIndex;
            fire(e);
        }
        pressedIndex = -1;
    }
}
