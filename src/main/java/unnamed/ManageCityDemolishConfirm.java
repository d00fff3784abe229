/*
 * Confirmation action on ManageCityView whose text comes from the view and whose confirm sends a
 * demolish request for the view's city.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.city.view.ManageCityView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class ManageCityDemolishConfirm extends ConfirmAction
{
  final ManageCityView view;

  public ManageCityDemolishConfirm(ManageCityView manageCityView)
  {
    this.view = manageCityView;
  }

  @Override
  public String getConfirmText()
  {
    return ManageCityView.getDemolishConfirmText(this.view);
  }

  @Override
  public void onConfirm(ConfirmDialogView dialog)
  {
    // A loading view is pushed before the request is sent, covering the screen while the server
    // answers.
    this.view.getViewManager().push(new LoadingView());
    GameMIDlet.getInstance().getClient().requestCityDemolish(ManageCityView.getCity(this.view).getId());
  }
}
