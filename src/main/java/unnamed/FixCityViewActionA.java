/*
 * Option on FixCityView that raises the city's primary value by paying coins at three points per
 * coin, reading labels, limits and the city through the view's static accessors. getMaxAmount
 * gives the largest amount the player can pay for, getCost its coin price, toSeconds six seconds
 * per point, and upgradeByTime sends the request.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.city.view.FixCityView;
import com.lorlevo.view.LoadingView;

public class FixCityViewActionA implements FixCityOption
{
  final FixCityView view;

  public FixCityViewActionA(FixCityView fixCityView)
  {
    this.view = fixCityView;
  }

  @Override
  public String getButtonText()
  {
    return FixCityView.getPrimaryButtonText(this.view);
  }

  @Override
  public String getFirstLabel()
  {
    return FixCityView.getTargetNames(this.view)[0];
  }

  @Override
  public String getHint()
  {
    return FixCityView.getHints(this.view)[0][1];
  }

  // Capped by what the player's coins can pay for, three points per coin.
  @Override
  public long getMaxAmount()
  {
    // Coins needed are the gap rounded up: a gap of 10 gives 10/3 = 3, plus 1 for the remainder,
    // so 4. With only 2 coins the result is 6 points; otherwise it is the full gap.
    long cost = Math.max(0L, (FixCityView.getPrimaryLimit(this.view) - FixCityView.getCity(this.view).getPrimaryValue()) / 3L);
    if ((FixCityView.getPrimaryLimit(this.view) - FixCityView.getCity(this.view).getPrimaryValue()) % 3 != 0)
      cost += 1L;
    if (cost > PlayerManager.getInstance().getPlayer().getCopper())
      return PlayerManager.getInstance().getPlayer().getCopper() * 3;
    return FixCityView.getPrimaryLimit(this.view) - FixCityView.getCity(this.view).getPrimaryValue();
  }

  @Override
  public String getSecondLabel()
  {
    return FixCityView.getResourceNames(this.view)[1];
  }

  @Override
  public void upgradeByTime(int amount)
  {
    // A loading view is shown and the amount stored on the view before the request goes to the
    // server.
    this.view.getViewManager().push(new LoadingView());
    FixCityView.setPendingAmount(this.view, amount);
    GameMIDlet.getInstance().getClient().fixPrimaryWithCoin(FixCityView.getCity(this.view).getId(), amount);
  }

  @Override
  public long getCost(int amount)
  {
    // Rounds up: amount 7 costs 3 coins, amount 6 costs 2.
    long cost = amount / 3;
    if (amount % 3 > 0)
      cost += 1L;
    return cost;
  }

  @Override
  public long toSeconds(int amount)
  {
    return amount * 6L;
  }
}
