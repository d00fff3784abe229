/*
 * Splits the width into equal tabs from the model, shades the selected one, and fires a TabEvent
 * when a press and a release land on the same tab. The model names each tab and may draw over it.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.Graphics;
import unnamed.TabEvent;

/** A row of equal tabs from its model; a tap on a tab is reported as a TabEvent. */
public class TabComponent extends ComponentEvent {
    private int pressedTab = -1;

    private int count() {
        return model == null ? 0 : model.getTabCount(this);
    }

    private int tabAt(int ox, int px) {
        int n = count();
        // Scales the offset by the tab count, so width 300 with 4 tabs maps offset 250 to tab 3.
        // The cap keeps an offset at the right edge on the last tab.
        return n == 0 ? -1 : Math.min(n - 1, (px - ox - getX()) * n / width);
    }

    @Override
    protected void paintContent(Graphics g, int px, int py) {
        super.paintContent(g, px, py);
        int n = count();
        if (n == 0) {
            return;
        }
        int selectedTab = model.getSelectedTab(this);
        int w = width / n;
        for (int i = 0; i < n; i++) {
            int x = px + i * w;
            g.setColor(i == selectedTab ? 0x804000 : 0x400000);
            // w - 2 leaves a 2 px gap between neighbouring tabs.
            g.fillRect(x, py, w - 2, height);
            String label = model.getTabName(this, i);
            if (label != null) {
                g.setColor(0xFFFFFF);
                g.drawString(label, x + w / 2, py + height / 2, Graphics.HCENTER | Graphics.VCENTER);
            }
            model.paintTab(this, g, i, x, py, w, height);
        }
    }

    @Override
    public void pointerPressed(int ox, int oy, int px, int py) {
        super.pointerPressed(ox, oy, px, py);
        // -1 means no tab is armed; a disabled component or a press outside never arms one.
        pressedTab = enabled && contains(ox, oy, px, py) ? tabAt(ox, px) : -1;
    }

    @Override
    public void pointerReleased(int ox, int oy, int px, int py) {
        super.pointerReleased(ox, oy, px, py);
        if (pressedTab >= 0 && contains(ox, oy, px, py) && tabAt(ox, px) == pressedTab) {
            fire(new TabEvent(pressedTab));
        }
        pressedTab = -1;
    }
}
