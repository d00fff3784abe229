package unnamed;

/** Supplies the text of TextComponents. */
public interface TextDataSource extends ComponentModel {
}
