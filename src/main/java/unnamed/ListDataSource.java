package unnamed;

/** Supplies the text of TextFieldComponents. */
public interface ListDataSource extends ComponentModel {
}
