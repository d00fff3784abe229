/*
 * Handles count and food results for ManageCityView. Each handler first closes the top view, then
 * on success fills the view's template by replacing placeholders with numbers from the result and
 * shows it in an info dialog; otherwise it shows the server's error message. A successful count
 * result also resets both progress strings on the view.
 */
package unnamed;

import com.lorlevo.city.view.ManageCityView;
import com.lorlevo.view.InfoDialogView;

public class ManageCityResultHandler extends EventListener
{
  final ManageCityView view;

  public ManageCityResultHandler(ManageCityView manageCityView)
  {
    this.view = manageCityView;
  }

  @Override
  public void onCountResult(ManageCityResult result)
  {
    // The confirm actions push a loading view before sending, and this removes the top view before
    // the result is shown.
    this.view.getViewManager().close(this.view.getViewManager().getCurrent());
    if (result.get_ok() == 1)
    {
      String template = ManageCityView.getCountResultText(this.view);
      // Keys and values pair by index, so both arrays must keep the same order and length; each
      // key is replaced exactly as spelled here, so the template must use the same text.
      String[] keys = { "${count}", "${nation.copper}", "${nation.food}", "${peronal.copper}", "${peronal.food}" };
      String[] values = { String.valueOf(result.getCount()), String.valueOf(result.getCoin()), String.valueOf(result.getFood()), String.valueOf(result.getPersonalCoin()), String.valueOf(result.getPersonalFood()) };
      String text = template;
      for (int j = 0; j < keys.length; j++)
        text = StringUtil.replace(text, keys[j], values[j]);
      // Example: a first limit of 500 gives the string "0/500".
      ManageCityView.setFirstProgress(this.view, "0/" + ManageCityView.getFirstLimit(this.view));
      ManageCityView.setSecondProgress(this.view, "0/" + ManageCityView.getSecondLimit(this.view));
      this.view.getViewManager().push(new InfoDialogView(text));
      return;
    }
    this.view.getViewManager().push(new InfoDialogView(result.get_errorMsg()));
  }

  @Override
  public void onFoodResult(ManageCityResult result)
  {
    this.view.getViewManager().close(this.view.getViewManager().getCurrent());
    if (result.get_ok() == 1)
    {
      String template = ManageCityView.getFoodResultText(this.view);
      // Example: food 120, coin 3 and count 2 turn "${food}" into "120", "${coin}" into "3" and
      // "${num}" into "2".
      String[] keys = { "${food}", "${coin}", "${num}" };
      String[] values = { String.valueOf(result.getFood()), String.valueOf(result.getCoin()), String.valueOf(result.getCount()) };
      String text = template;
      for (int i = 0; i < keys.length; i++)
        text = StringUtil.replace(text, keys[i], values[i]);
      this.view.getViewManager().push(new InfoDialogView(text));
      return;
    }
    this.view.getViewManager().push(new InfoDialogView(result.get_errorMsg()));
  }
}
