/*
 * Confirmation action on ManageCityView that, once accepted, shows a loading view and sends the
 * food request for the view's city.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.city.view.ManageCityView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class ManageCityFoodConfirm extends ConfirmAction
{
  final ManageCityView view;

  public ManageCityFoodConfirm(ManageCityView manageCityView)
  {
    this.view = manageCityView;
  }

  @Override
  public String getConfirmText()
  {
    return ManageCityView.getFoodConfirmText(this.view);
  }

  @Override
  public void onConfirm(ConfirmDialogView dialog)
  {
    this.view.getViewManager().push(new LoadingView());
    GameMIDlet.getInstance().getClient().requestCityFood(ManageCityView.getCity(this.view).getId());
  }
}
