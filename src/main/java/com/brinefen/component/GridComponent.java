/*
 * Lays out rows × columns cells of a fixed size and has the model paint each one for the current
 * page. A press maps the pointer to a cell and reports focus, and a release on that same cell
 * reports a tap. A sideways drag past half a cell width turns the page and cancels the tap.
 * pressedCell and pressX carry a gesture from press to release, and no cell is hit until readExtra
 * has set positive cell sizes.
 */
package com.brinefen.component;

import unnamed.ComponentEvent;
import unnamed.Graphics;
import unnamed.GridClickEvent;

/**
 * A paged grid of equal cells drawn by its model. A press on a cell is reported as a
 * GridClickEvent (focus), a tap as a GridClickEvent (event); a sideways drag turns the page.
 */
public class GridComponent extends ComponentEvent {
    private int rows;
    private int columns;
    private int cellWidth;
    private int cellHeight;
    private int cellLayout;
    private int page;
    private int[] pressedCell;
    private int pressX;

    public void readExtra(int rows, int columns, int cellWidth, int cellHeight, int cellLayout) {
        this.rows = rows;
        this.columns = columns;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.cellLayout = cellLayout;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    /** Index (in the layout file) of the component each cell is drawn from. */
    public int getCellLayout() {
        return cellLayout;
    }

    public int getPage() {
        return page;
    }

    public int getCurrentPage() {
        return page;
    }

    /** The grid itself is the pager a PageComponent counts for. */
    public GridComponent getPager() {
        return this;
    }

    public GridComponent getPageStyle() {
        return this;
    }

    /** Index of the model's selected cell counted over all pages. */
    public int getSelection() {
        if (model == null) {
            return -1;
        }
        // Example: 4 columns, 3 rows, page 2 and selected row 1, column 2 give 4*3*2 + 4*1 + 2 =
        // 30.
        return columns * rows * page + columns * model.getSelectedRow(this) + model.getSelectedColumn(this);
    }

    private int pageCount() {
        // Never below 1, so refresh can't push page under 0.
        return model == null ? 1 : Math.max(1, model.getPageCount(this));
    }

    /** Keeps the page inside the model's page count. */
    public void refresh() {
        // For example, page 5 with 3 pages becomes page 2.
        page = Math.min(page, pageCount() - 1);
    }

    public void reset() {
        page = 0;
        pressedCell = null;
    }

    private int[] cellAt(int ox, int oy, int px, int py) {
        // Zero or negative cell sizes give null, which also keeps the divisions below from
        // dividing by zero.
        if (!visible || !contains(ox, oy, px, py) || cellWidth <= 0 || cellHeight <= 0) {
            return null;
        }
        // The pointer's offset from the grid's left edge is divided by the cell width, so offset
        // 95 with 40 px cells is column 2. A cell past the last column or row gives null.
        int column = (px - ox - getX()) / cellWidth;
        int row = (py - oy - getY()) / cellHeight;
        return column < columns && row < rows ? new int[] {row, column} : null;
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
        int selectedRow = model.getSelectedRow(this);
        int selectedColumn = model.getSelectedColumn(this);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                model.paintCell(this, g, page, r, c, r == selectedRow && c == selectedColumn,
                        px + c * cellWidth, py + r * cellHeight, cellWidth, cellHeight);
            }
        }
    }

    @Override
    public Object findComponentAt(int ox, int oy, int px, int py) {
        return visible && contains(ox, oy, px, py) ? this : null;
    }

    @Override
    public void pointerPressed(int ox, int oy, int px, int py) {
        super.pointerPressed(ox, oy, px, py);
        pressedCell = cellAt(ox, oy, px, py);
        pressX = px;
        if (pressedCell != null) {
            fireFocus(new GridClickEvent(this, page, pressedCell[0], pressedCell[1]));
        }
    }

    public void pointerDragged(boolean paging, int ox, int oy, int px, int py) {
        super.pointerDragged(ox, oy, px, py);
        // Only while a cell press is live, so one press turns at most one page. With 40 px cells
        // the pointer must travel more than 20 px.
        if (paging && pressedCell != null && Math.abs(px - pressX) > cellWidth / 2) {
            // Dragging left goes to the next page and dragging right to the previous one. A page
            // out of range is ignored.
            int next = page + (px < pressX ? 1 : -1);
            if (next >= 0 && next < pageCount()) {
                page = next;
            }
            // Clearing the press stops further turns and keeps the release from reporting a tap.
            pressedCell = null;
        }
    }

    @Override
    public void pointerDragged(int ox, int oy, int px, int py) {
        pointerDragged(true, ox, oy, px, py);
    }

    public void pointerReleased(boolean fireTap, int ox, int oy, int px, int py) {
        super.pointerReleased(ox, oy, px, py);
        int[] cell = cellAt(ox, oy, px, py);
        // A tap needs the release on the very cell that was pressed. With fireTap false a caller
        // ends the gesture without one.
        if (fireTap && pressedCell != null && cell != null && cell[0] == pressedCell[0] && cell[1] == pressedCell[1]) {
            fire(new GridClickEvent(this, page, cell[0], cell[1]));
        }
        pressedCell = null;
    }

    @Override
    public void pointerReleased(int ox, int oy, int px, int py) {
        pointerReleased(true, ox, oy, px, py);
    }
}
