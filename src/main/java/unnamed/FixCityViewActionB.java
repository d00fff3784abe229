/*
 * Option on FixCityView that raises the city's secondary value by paying 60 food per point,
 * counted as one second per point. getMaxAmount returns the full gap to the limit when the
 * player's food covers it, otherwise as many points as the food pays for.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.city.view.FixCityView;
import com.lorlevo.view.LoadingView;

public class FixCityViewActionB implements FixCityOption
{
  final FixCityView view;

  public FixCityViewActionB(FixCityView fixCityView)
  {
    this.view = fixCityView;
  }

  @Override
  public String getButtonText()
  {
    return FixCityView.getSecondaryButtonText(this.view);
  }

  @Override
  public String getFirstLabel()
  {
    return FixCityView.getTargetNames(this.view)[1];
  }

  @Override
  public String getHint()
  {
    return FixCityView.getHints(this.view)[1][0];
  }

  // Capped by what the player's food can pay for, sixty food per point.
  @Override
  public long getMaxAmount()
  {
    // Example: a gap of 5 needs 300 food; with 200 food the result is 200/60 = 3 points.
    long cost = Math.max(0L, (FixCityView.getSecondaryLimit(this.view) - FixCityView.getCity(this.view).getSecondaryValue()) * 60L);
    if (cost > PlayerManager.getInstance().getPlayer().getFood())
      return (int)(PlayerManager.getInstance().getPlayer().getFood() / 60L);
    return FixCityView.getSecondaryLimit(this.view) - FixCityView.getCity(this.view).getSecondaryValue();
  }

  @Override
  public String getSecondLabel()
  {
    return FixCityView.getResourceNames(this.view)[0];
  }

  @Override
  public void upgradeByTime(int amount)
  {
    // A loading view is shown and the amount stored on the view before the food request goes out.
    this.view.getViewManager().push(new LoadingView());
    FixCityView.setPendingAmount(this.view, amount);
    GameMIDlet.getInstance().getClient().fixSecondaryWithFood(FixCityView.getCity(this.view).getId(), amount);
  }

  @Override
  public long getCost(int amount)
  {
    // Price is linear, with no rounding.
    return amount * 60L;
  }

  @Override
  public long toSeconds(int amount)
  {
    return amount * 1L;
  }
}
