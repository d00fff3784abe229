/*
 * Opens the hero screens by tab number onto a view stack and remembers the last land they were
 * opened for. Tabs 4 and 5 open the same views as 1 and 2, and any other number opens nothing.
 * switchTab closes the current view before opening, so the new tab replaces it instead of
 * stacking.
 */
package unnamed;

import com.lorlevo.equip.view.EquipView;
import com.lorlevo.hero.view.HeroCaptureView;
import com.lorlevo.hero.view.HeroInjureView;
import com.lorlevo.hero.view.HeroManageView;

/**
 * The hero screens' tab switcher: tab 0 is the hero list, 1 the captured heroes, 2 the wounded
 * troops and 3 the equipment screen; on the second map tabs 4 and 5 stand for 1 and 2. It keeps the
 * land whose heroes the tabs show.
 */
public class Navigator {
    private static Navigator instance;

    private MapData city;

    public static Navigator getInstance() {
        if (instance == null) {
            instance = new Navigator();
        }
        return instance;
    }

    /** The land the hero tabs were opened for. */
    public MapData getCity() {
        return city;
    }

    /** Opens the tab over the current view. */
    public void open(MapData land, ViewStack stack, int tab) {
        // The land is stored even when the tab number opens no view.
        city = land;
        switch (tab) {
        case 0:
            stack.push(new HeroManageView(land));
            break;
        case 1:
        case 4:
            stack.push(new HeroCaptureView(land));
            break;
        case 2:
        case 5:
            stack.push(new HeroInjureView(land));
            break;
        case 3:
            stack.push(new EquipView());
            break;
        }
    }

    /** Replaces the tab view with another tab. */
    public void switchTab(MapData land, ViewStack stack, BaseView current, int tab) {
        // Closing before opening leaves only one tab view on the stack per switch.
        stack.close(current);
        open(land, stack, tab);
    }

    /** Opens the tab on top of whatever the stack shows after a change of the land's heroes. */
    public void navigate(MapData land, ViewStack stack, int tab) {
        // Unlike switchTab, nothing is closed here, so the new tab stacks over the current view.
        open(land, stack, tab);
    }
}
