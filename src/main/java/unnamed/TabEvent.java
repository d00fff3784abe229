package unnamed;

import com.brinefen.component.TabComponent;

/** A tap on a tab. */
public class TabEvent {
    private final TabComponent tab;
    private final int index;

    public TabEvent(TabComponent tab, int index) {
        this.tab = tab;
        this.index = index;
    }

    public TabComponent getTab() {
        return tab;
    }

    public int getIndex() {
        return index;
    }
}
