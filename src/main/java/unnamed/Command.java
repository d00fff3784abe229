/*
 * A plain value object: the constructor stores only the label, which getLabel returns unchanged,
 * and discards its other two arguments.
 */
package unnamed;

/** A labelled command; type and priority as in MIDP (OK 4, CANCEL 3), not kept. */
public class Command {
    private final String label;

    public Command(String label, int type, int priority) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
