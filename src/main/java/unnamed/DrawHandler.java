package unnamed;

/** Draws the content of a ClipComponent. */
public interface DrawHandler extends ComponentModel {
}
