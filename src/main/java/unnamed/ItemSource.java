package unnamed;

/** Supplies the values of progress bars and check boxes. */
public interface ItemSource extends ComponentModel {
}
