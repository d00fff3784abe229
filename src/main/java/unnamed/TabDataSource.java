package unnamed;

/** Supplies a TabComponent's tabs. */
public interface TabDataSource extends ComponentModel {
}
