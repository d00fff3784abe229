/*
 * All four fields are final and fixed by the constructor, so a handler can keep an event after the
 * press ends without it changing.
 */
package unnamed;

import com.brinefen.component.ListComponent;

/** A press or tap on a list item: the item index and the point in list-item coordinates. */
public class ListEvent {
    private final ListComponent list;
    private final int index;
    private final int x;
    private final int y;

    public ListEvent(ListComponent list, int index, int x, int y) {
        this.list = list;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public ListComponent getList() {
        return list;
    }

    public int getIndex() {
        return index;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
