/*
 * Option on FixCityView that raises the secondary value by paying coins at ten points per coin,
 * one second per point. It shares the view's secondary button text and target label with the food
 * option but uses another hint and resource label.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.city.view.FixCityView;
import com.lorlevo.view.LoadingView;

public class FixCityViewActionC implements FixCityOption
{
  final FixCityView view;

  public FixCityViewActionC(FixCityView fixCityView)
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
    return FixCityView.getHints(this.view)[1][1];
  }

  // Capped by what the player's coins can pay for, ten points per coin.
  @Override
  public long getMaxAmount()
  {
    // Coins needed are the gap rounded up: a gap of 25 needs 2 plus 1, so 3 coins. With only 2
    // coins the result is 20 points; otherwise it is the full gap.
    long cost = Math.max(0L, (FixCityView.getSecondaryLimit(this.view) - FixCityView.getCity(this.view).getSecondaryValue()) / 10L);
    if ((FixCityView.getSecondaryLimit(this.view) - FixCityView.getCity(this.view).getSecondaryValue()) % 10 != 0)
      cost += 1L;
    if (cost > PlayerManager.getInstance().getPlayer().getCopper())
      return PlayerManager.getInstance().getPlayer().getCopper() * 10;
    return FixCityView.getSecondaryLimit(this.view) - FixCityView.getCity(this.view).getSecondaryValue();
  }

  @Override
  public String getSecondLabel()
  {
    return FixCityView.getResourceNames(this.view)[1];
  }

  @Override
  public void upgradeByTime(int amount)
  {
    this.view.getViewManager().push(new LoadingView());
    FixCityView.setPendingAmount(this.view, amount);
    // Sends the coin variant of the secondary request for the view's city.
    GameMIDlet.getInstance().getClient().fixSecondaryWithCoin(FixCityView.getCity(this.view).getId(), amount);
  }

  @Override
  public long getCost(int amount)
  {
    // Rounds up: amount 25 costs 3 coins, amount 20 costs 2.
    long cost = amount / 10;
    if (amount % 10 > 0)
      cost += 1L;
    return cost;
  }

  @Override
  public long toSeconds(int amount)
  {
    return amount * 1L;
  }
}
