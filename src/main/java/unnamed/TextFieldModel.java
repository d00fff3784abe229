package unnamed;

/** Supplies the text of TextFieldComponents. */
public interface TextFieldModel extends ComponentModel {
}
