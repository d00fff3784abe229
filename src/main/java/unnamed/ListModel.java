package unnamed;

/** Supplies a ListComponent's items. */
public interface ListModel extends ComponentModel {
}
