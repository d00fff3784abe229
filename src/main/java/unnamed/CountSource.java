package unnamed;

/** Supplies the text of NumberComponents. */
public interface CountSource extends ComponentModel {
}
