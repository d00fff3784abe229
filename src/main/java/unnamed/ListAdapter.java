/*
 * Subclasses supply getView. This base keeps the rows in one list, and setItems stores the list it
 * is given, not a copy.
 */
package unnamed;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the pay SDK's list screens: holds the rows, which the list view sets and paging
 * extends.
 */
public abstract class ListAdapter extends BaseAdapter {
    protected List items;

    public void setItems(List items) {
        this.items = items;
    }

    /**
     * Creates the list on first use, and a null argument adds nothing. addAll needs a list that
     * accepts additions, so a list passed to setItems must allow them.
     */
    public void addItems(List more) {
        if (items == null) {
            items = new ArrayList();
        }
        if (more != null) {
            items.addAll(more);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws when items is null or position is out of range; getCount reports 0 when items is
        // null.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
