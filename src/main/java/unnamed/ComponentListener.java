package unnamed;

/** Supplies button captions and draws inside components. */
public interface ComponentListener extends ComponentModel {
}
