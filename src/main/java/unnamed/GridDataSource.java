package unnamed;

/** Draws grid cells and tells the grid its focus and page count. */
public interface GridDataSource extends ComponentModel {
}
