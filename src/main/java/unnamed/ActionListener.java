package unnamed;

/** Supplies a ListComponent's items. */
public interface ActionListener extends ComponentModel {
}
