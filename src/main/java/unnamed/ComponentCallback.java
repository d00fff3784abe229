package unnamed;

/** Supplies button captions and draws inside components. */
public interface ComponentCallback extends ComponentModel {
}
