/*
 * Reacts to server results for MyCityInfoView: each result handler first closes the top view, then
 * opens a field or station view or shows the error message in a dialog. City update events with
 * status 1 record the selected city, which a later enter result uses to choose which field to
 * open.
 */
package unnamed;

import com.lorlevo.battle.view.BattleStationView;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.city.view.MyCityInfoView;
import com.lorlevo.view.InfoDialogView;

public class MyCityInfoResultHandler extends EventListener
{
  final MyCityInfoView view;

  public MyCityInfoResultHandler(MyCityInfoView myCityInfoView)
  {
    this.view = myCityInfoView;
  }

  @Override
  public void onBuildResult(ChatMessage message)
  {
    this.view.getViewManager().close(this.view.getViewManager().getCurrent());
    if (message.get_ok() == 1)
    {
      // Clears the whole view stack so the field view becomes the only view.
      this.view.getViewManager().closeAll();
      this.view.getViewManager().push(new FieldView(GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentId())));
      return;
    }
    this.view.getViewManager().push(new InfoDialogView(message.get_errorMsg()));
  }

  @Override
  public void onCityUpdate(CityUpdateEvent event)
  {
    // Other statuses leave the selected city as it was.
    if (event.getStatus() == 1)
      MyCityInfoView.setSelectedCity(this.view, event.getCity());
  }

  @Override
  public void onEnterResult(ChatMessage message)
  {
    this.view.getViewManager().close(this.view.getViewManager().getCurrent());
    if (message.get_ok() == 1)
    {
      if (MyCityInfoView.getSelectedCity(this.view) != null)
      {
        this.view.getViewManager().closeAll();
        this.view.getViewManager().push(new FieldView(MyCityInfoView.getSelectedCity(this.view)));
        return;
      }
      // Without a selected city, the current team's field view is pushed on top of the existing
      // stack instead of replacing it.
      this.view.getViewManager().push(new FieldView(GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentId())));
      return;
    }
    this.view.getViewManager().push(new InfoDialogView(message.get_errorMsg()));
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
