/*
 * Item list opened from HeroInfoView. Choosing an item pushes a LoadingView and sends an item-use
 * request, which carries only the hero's city id and hero id.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroInfoView;
import com.lorlevo.item.view.ItemListView;
import com.lorlevo.view.LoadingView;

public class HeroInfoItemListView extends ItemListView{

    final HeroInfoView infoView;
    
    public HeroInfoItemListView(HeroInfoView heroInfoView, ItemDef[] items) {
        super(items);
        this.infoView = heroInfoView;
    }
    
    @Override
    public void onItemSelected(ItemDef item) {
        getViewManager().push(new LoadingView());
        GameMIDlet.getInstance().getClient().sendHeroItemUse( HeroInfoView.getHero(infoView).getCityId(), HeroInfoView.getHero(infoView).getId());
    }
}
