/*
 * Reacts to server events for the hero management view. It keeps the view's hero list and its
 * parallel list of row items in step, so that index i in both refers to the same hero. Inclusion
 * replies replace the top view with either a result view or an error dialog. Troop updates refresh
 * troop text, and hero add, change and remove events edit both lists before the pages are rebuilt.
 */
package unnamed;

import com.lorlevo.hero.view.HeroIncludingView;
import com.lorlevo.hero.view.HeroManageView;
import com.lorlevo.view.InfoDialogView;

public class HeroManageViewListener extends EventListener {
    final HeroManageView view;

    public HeroManageViewListener(HeroManageView view) {
        this.view = view;
    }

    @Override
    public void onHeroIncluded(HeroIncludeResponse response) {
        // Whatever view is on top is closed first, and then the outcome view or dialog is pushed
        // in its place.
        view.getViewManager().close(view.getViewManager().getCurrent());
        if (response.get_ok() == 1) {
            view.getViewManager().push(new HeroIncludingView(response.getHeroes(), HeroManageView.getPlayer(view), response.getMode()));
        } else {
            view.getViewManager().push(new InfoDialogView(response.get_errorMsg()));
        }
    }

    @Override
    public void onHeroUpdated(HeroUpdateMessage message) {
        // Only type 2 updates that carry a troop with a positive count are handled; anything else,
        // including a null message, is ignored.
        if (message != null && message.getTroop() != null && message.getType() == 2 && message.getTroop().getCount() > 0) {
            // A holder id of 0 refreshes the troop text of every row instead of a single one.
            if (message.getTroop().getHolderId() == 0) {
                if (HeroManageView.getHeroViews(view).size() > 0) {
                    for (int i = 0; i < HeroManageView.getHeroViews(view).size(); i++) {
                        ((HeroManageItem) HeroManageView.getHeroViews(view).elementAt(i)).refreshTroops();
                    }
                }
            } else if (HeroManageView.getHeroes(view) != null) {
                int index = -1;
                int j = 0;
                // A linear search that stops at the first hero whose id matches the holder; the
                // index found is then used on the row list, which relies on both lists sharing
                // order.
                while ((index == -1) && (j < HeroManageView.getHeroes(view).size())) {
                    index = ((Hero) HeroManageView.getHeroes(view).elementAt(j)).getId() == message.getTroop().getHolderId() ? j : index;
                    j++;
                }
                if (index != -1) {
                    ((HeroManageItem) HeroManageView.getHeroViews(view).elementAt(index)).refreshTroops();
                }
            }
        }
    }

    @Override
    public void onHeroChanged(HeroChangeMessage message) {
	// only changes to the current player's heroes update the list
        if (message.getOwnerId() == HeroManageView.getPlayer(view).getLocation().getId()) {
            int index;
            int w;

            // Action 1 adds a hero, 2 replaces one and 3 removes one; other codes change nothing,
            // but the pages are still refreshed.
            switch (message.getAction()) {
                case 1: {
                        HeroManageItem item = new HeroManageItem(message.getHero());
                        item.loadLayout(HeroManageView.getTable(view), HeroManageView.getProperties(view), HeroManageView.getPageIndex(view), HeroManageView.getParentView(view));
                        index = -1;
                        w = HeroManageView.getHeroes(view).size();
                        // Finds the first hero with a larger id and inserts before it, or at the
                        // end if there is none; with ids 3, 7, 9 and a new id 5, the insert goes
                        // at index 1.
                        for (int k = 0; (index == -1) && (k < HeroManageView.getHeroes(view).size()); k++) {
                            if (((Hero) HeroManageView.getHeroes(view).elementAt(k)).getId() > message.getHero().getId()) {
                                w = k;
                                index = k;
                            }
                        }
                        // The row and the hero go in at the same index, which keeps the two lists
                        // aligned.
                        HeroManageView.getHeroViews(view).insertElementAt(item, w);
                        HeroManageView.getHeroes(view).insertElementAt(message.getHero(), w);
                    }
                    break;
                case 2: {
                        index = -1;
                        // Finds the hero by id, then replaces the stored hero and rebinds the
                        // existing row, keeping its layout; an unknown id changes nothing.
                        for (w = 0; (index == -1) && (w < HeroManageView.getHeroes(view).size()); w++) {
                            index = ((Hero) HeroManageView.getHeroes(view).elementAt(w)).getId() == message.getHero().getId() ? w : index;
                        }
                        if (index != -1) {
                            HeroManageView.getHeroes(view).setElementAt(message.getHero(), index);
                            ((HeroManageItem) HeroManageView.getHeroViews(view).elementAt(index)).bindHero(message.getHero(), HeroManageView.getHashtable(view), HeroManageView.getSelf(view));
                        }
                    }
                    break;
                case 3: {
                        index = -1;
                        int z = 0;
                        while ((index == -1) && (z < HeroManageView.getHeroes(view).size())) {
                            index = ((Hero) HeroManageView.getHeroes(view).elementAt(z)).getId() == message.getHero().getId() ? z : index;
                            z++;
                        }
                        if (index != -1) {
                            // Both lists lose the same index; a hero that is not found leaves both
                            // unchanged.
                            HeroManageView.getHeroes(view).removeElementAt(index);
                            HeroManageView.getHeroViews(view).removeElementAt(index);
                        }
                    }
                    break;
            }
            HeroManageView.refreshPages(view);
        }
    }
}
