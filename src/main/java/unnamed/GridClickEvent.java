/*
 * Fixed record of one click on a GridComponent: the grid, and the page, row and column of the
 * cell. Values are set once in the constructor and only read back.
 */
package unnamed;

import com.brinefen.component.GridComponent;

/** A press or tap on a grid cell. */
public class GridClickEvent {
    private final GridComponent grid;
    private final int page;
    private final int row;
    private final int column;

    public GridClickEvent(GridComponent grid, int page, int row, int column) {
        this.grid = grid;
        this.page = page;
        this.row = row;
        this.column = column;
    }

    public GridComponent getGrid() {
        return grid;
    }

    public int getPage() {
        return page;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
