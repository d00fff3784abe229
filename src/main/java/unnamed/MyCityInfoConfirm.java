/*
 * Confirmation action on MyCityInfoView that carries its own text; confirming shows a loading view
 * and sends a confirm request for the view's city.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.city.view.MyCityInfoView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class MyCityInfoConfirm extends ConfirmAction
{
  final String text;
  final MyCityInfoView view;

  public MyCityInfoConfirm(MyCityInfoView myCityInfoView, String confirmText)
  {
    this.view = myCityInfoView;
    this.text = confirmText;
  }

  @Override
  public String getConfirmText()
  {
    return this.text;
  }

  @Override
  public void onConfirm(ConfirmDialogView dialog)
  {
    this.view.getViewManager().push(new LoadingView());
    // The view's city field is read at confirm time, not when the action was built.
    GameMIDlet.getInstance().getClient().confirmCityAction(this.view.city.getId());
  }
}
