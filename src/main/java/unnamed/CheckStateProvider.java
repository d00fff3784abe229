package unnamed;

/** Tells a CheckBoxComponent whether it is checked. */
public interface CheckStateProvider extends ComponentModel {
}
