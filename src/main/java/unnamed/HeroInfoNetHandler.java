/*
 * Server event listener tied to one HeroInfoView that keeps the view in step with replies. Most
 * result callbacks first close the current top view, which is the view pushed while the request
 * was pending. They then either refresh the info view or push an InfoDialogView with a success
 * text or the server's error message. Buff, equipment and hero-change events refresh parts of the
 * view without touching the view stack.
 */
package unnamed;

import com.lorlevo.hero.view.HeroInfoView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

public class HeroInfoNetHandler extends EventListener {

    final HeroInfoView infoView;

    public HeroInfoNetHandler(HeroInfoView heroInfoView) {
        infoView = heroInfoView;
    }

    @Override
    public void onBuffUpdate(BuffInfo bufferInfo) {
        HeroInfoView.refreshBuffs(infoView);
    }

    @Override
    public void onEquipmentUpdate(HeroUpdateMessage heroUpdateMessage) {
        // Only action 2 is handled, and any other action leaves the view unchanged.
        if (heroUpdateMessage.getAction() == 2) {
            EquipEntry equipEntry = CityDataStore.getInstance().getEntry(heroUpdateMessage.getEquipment().getName());
            // A holder id of 0 removes the slot's entry, but only if it holds the same equipment
            // id, so an event for an item that is not shown keeps the current entry. Any other
            // holder id loads a new entry, which replaces whatever the slot held.
            if (heroUpdateMessage.getEquipment().getHolderId() == 0) {
                EquipAdornEntry adornEntry = (EquipAdornEntry) HeroInfoView.getEquipMap(infoView).get(String.valueOf(equipEntry.getData().getSlot()));
                if (adornEntry != null && adornEntry.getEquipment().getId() == heroUpdateMessage.getEquipment().getId()) {
                    HeroInfoView.getEquipMap(infoView).remove(String.valueOf(equipEntry.getData().getSlot()));
                }
            } else {
                EquipAdornEntry adornEntry = new EquipAdornEntry(heroUpdateMessage.getEquipment());

                adornEntry.load(HeroInfoView.getResources(infoView), HeroInfoView.getResourceContext(infoView));
                HeroInfoView.getEquipMap(infoView).put(String.valueOf(equipEntry.getData().getSlot()), adornEntry);
            }

            HeroInfoView.refreshEquipment(infoView);
        }
    }

    @Override
    public void onToggleResult(BoolResponse boolResponse) {
        // The pending top view is closed before reporting, so the result dialog takes its place.
        infoView.getViewManager().close(infoView.getViewManager().getCurrent());
        if (boolResponse.get_ok() == 1) {
            if (boolResponse.isEnabled()) {
                infoView.getViewManager().push(new InfoDialogView(HeroInfoView.getEnabledText(infoView)));
            } else {
                infoView.getViewManager().push(new InfoDialogView(HeroInfoView.getDisabledText(infoView)));
            }
        } else {
            infoView.getViewManager().push(new InfoDialogView(boolResponse.get_errorMsg()));
        }
    }

    @Override
    public void onHeroStatsResult(ChatMessage chatMessage) {
        infoView.getViewManager().close(infoView.getViewManager().getCurrent());
        if (chatMessage.get_ok() == 1) {
            HeroInfoView.refreshStats(infoView);
        } else {
            infoView.getViewManager().push(new InfoDialogView(chatMessage.get_errorMsg()));
        }
    }

    @Override
    public void onHeroDismissResult(ChatMessage chatMessage) {
        // Closes every HeroInfoView, including this one, before the result dialog is pushed.
        infoView.getViewManager().closeViewsOf(HeroInfoView.class);
        if (chatMessage.get_ok() == 1) {
            infoView.getViewManager().push(new InfoDialogView(HeroInfoView.getDismissText(infoView)));
        } else {
            infoView.getViewManager().push(new InfoDialogView(chatMessage.get_errorMsg()));
        }

    }

    @Override
    public void onHeroChange(HeroChangeMessage change) {
        // Changes for other heroes are ignored. The hero is swapped before the refreshes so that
        // they read the new data.
        if (change.getHero().getId() == HeroInfoView.getHero(infoView).getId()) {
            HeroInfoView.setHero(infoView, change.getHero());
            HeroInfoView.refreshHero(infoView);
            HeroInfoView.refreshEquipment(infoView);
            HeroInfoView.refreshStats(infoView);
            HeroInfoView.refreshSkills(infoView);
            HeroInfoView.refreshButtons(infoView);
        }
    }

    @Override
    public void onHeroPaidActionResult(ChatMessage chatMessage) {
        infoView.getViewManager().close(infoView.getViewManager().getCurrent());
        if (chatMessage.get_ok() == 1) {
            // On success a second close also removes the view below the loading view before the
            // result appears.
            infoView.getViewManager().close(infoView.getViewManager().getCurrent());
            // Replaces ${name} in the result text with the hero's name.
            String string = StringUtil.replace(HeroInfoView.getNameResultText(infoView), "${name}", HeroInfoView.getHero(infoView).getName());

            infoView.getViewManager().push(new InfoDialogView(string));
        } else {
            infoView.getViewManager().push(new InfoDialogView(chatMessage.get_errorMsg()));
        }
    }

    @Override
    public void onHeroCommandResult(ChatMessage chatMessage) {
        // Closes the top view only when it is a LoadingView, so a reply with nothing pending
        // leaves the stack alone. A success adds no dialog.
        if (infoView.getViewManager().getCurrent() instanceof LoadingView) {
            infoView.getViewManager().close(infoView.getViewManager().getCurrent());
        }
        if (chatMessage.get_ok() != 1) {
            infoView.getViewManager().push(new InfoDialogView(chatMessage.get_errorMsg()));
        }
    }
}
