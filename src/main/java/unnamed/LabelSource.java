package unnamed;

/** Supplies the text of labels (TextComponents). */
public interface LabelSource extends ComponentModel {
}
