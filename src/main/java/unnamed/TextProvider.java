package unnamed;

/** Supplies the text of TextComponents. */
public interface TextProvider extends ComponentModel {
}
