/*
 * Confirmation action on MyCityInfoView that takes its text from the view and, when confirmed,
 * calls the view's clearCity without a server request or loading view.
 */
package unnamed;

import com.lorlevo.city.view.MyCityInfoView;
import com.lorlevo.view.ConfirmDialogView;

public class MyCityInfoClearConfirm extends ConfirmAction
{
  final MyCityInfoView view;

  public MyCityInfoClearConfirm(MyCityInfoView myCityInfoView)
  {
    this.view = myCityInfoView;
  }

  @Override
  public String getConfirmText()
  {
    return MyCityInfoView.getClearConfirmText(this.view);
  }

  @Override
  public void onConfirm(ConfirmDialogView dialog)
  {
    MyCityInfoView.clearCity(this.view);
  }
}
