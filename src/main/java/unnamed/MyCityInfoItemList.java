/*
 * Item list opened from MyCityInfoView; picking an item closes the list, shows a loading view and
 * sends a use-item request with GameContext's current id and the view's city id.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.city.view.MyCityInfoView;
import com.lorlevo.item.view.ItemListView;
import com.lorlevo.view.LoadingView;

public class MyCityInfoItemList extends ItemListView
{
  final MyCityInfoView view;

  public MyCityInfoItemList(MyCityInfoView myCityInfoView, ItemDef[] items)
  {
    super(items);
    this.view = myCityInfoView;
  }

  @Override
  public void onItemSelected(ItemDef item)
  {
    getViewManager().close(this);
    getViewManager().push(new LoadingView());
    GameMIDlet.getInstance().getClient().useItemOnCity(GameContext.getInstance().getCurrentId(), this.view.city.getId());
  }
}
