/*
 * Handles the station result for OtherNationCityView: it closes the top view, then opens a
 * BattleStationView with the returned stations on success or shows the error message otherwise.
 */
package unnamed;

import com.lorlevo.battle.view.BattleStationView;
import com.lorlevo.city.view.OtherNationCityView;
import com.lorlevo.view.InfoDialogView;

public class OtherNationCityResultHandler extends EventListener
{
  final OtherNationCityView view;

  public OtherNationCityResultHandler(OtherNationCityView otherNationCityView)
  {
    this.view = otherNationCityView;
  }

  @Override
  public void onStationResult(StationResult result)
  {
    this.view.getViewManager().close(this.view.getViewManager().getCurrent());
    if (result.get_ok() == 1)
    {
      this.view.getViewManager().push(new BattleStationView(result.getStations()));
      return;
    }
    this.view.getViewManager().push(new InfoDialogView(result.get_errorMsg()));
  }
}
