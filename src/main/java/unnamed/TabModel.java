package unnamed;

/** Supplies a TabComponent's tabs. */
public interface TabModel extends ComponentModel {
}
