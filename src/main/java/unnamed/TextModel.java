package unnamed;

/** Supplies the text of TextComponents. */
public interface TextModel extends ComponentModel {
}
