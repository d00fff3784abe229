/*
 * Holds one seat as zone, row, column, number and status ints plus a label string, each written by
 * its own setter; nothing here ties the label to the row and column values.
 */
package unnamed;

/**
 * Record decoded by NestedListFieldReader, NestedObjectReader, ProductPriceListReader.
 */
public class SeatDetail {
    private int column;
    private String label;
    private int number;
    private int row;
    private int status;
    private int zone;

    public void setColumn(int column) {
        this.column = column;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }
}
