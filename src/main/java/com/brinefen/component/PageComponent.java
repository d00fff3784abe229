/*
 * Draws a centered page counter from the model, numbered from 1, with the total never below 1, so
 * page 0 of 0 pages reads 1/1. The pager object is only stored and handed back by getPager.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.ComponentModel;
import unnamed.Graphics;

/** Shows "page / pages" from its model; its pager (a grid) is the component it counts for. */
public class PageComponent extends ComponentEvent {
    private Object pager;

    public void setDataSource(ComponentModel model, Object pager) {
        this.model = model;
        this.pager = pager;
    }

    public Object getPager() {
        return pager;
    }

    @Override
    protected void paintContent(Graphics g, int px, int py) {
        super.paintContent(g, px, py);
        if (model != null) {
            g.setColor(0xFFFFFF);
            g.drawString((model.getCurrentPage(this) + 1) + "/" + Math.max(1, model.getTotalPages(this)),
                    px + width / 2, py + height / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
