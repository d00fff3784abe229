/*
 * Computes four integer figures for one piece of equipment from the unit types and the city count
 * held by CityDataStore. The equipment's category picks the unit type that supplies the three
 * rates, and its level picks the unit type that supplies the factor. Grade and level then choose
 * which slots get a formula; every other slot stays zero. CityDataStore must already hold loaded
 * entries and unit types, or the lookups fail.
 */
package unnamed;

public class BattleOddsCalculator
{
  private static BattleOddsCalculator instance;
  private int cityLevel;
  /**
   * Overwritten with the store's table on each calculateOdds call, so it holds whatever the last
   * call read.
   */
  public static UnitType[] units;

  public static BattleOddsCalculator getInstance()
  {
    if (instance == null)
      instance = new BattleOddsCalculator();
    return instance;
  }

  /**
   * Returns a new four-element array; each slot is its float figure truncated toward zero by the
   * int cast.
   */
  public int[] calculateOdds(Equipment equipment)
  {
    this.cityLevel = CityDataStore.getInstance().getCount();
    int category = CityDataStore.getInstance().getEntry(equipment.getName()).getData().getCategory();
    int level = equipment.getLevel();
    units = CityDataStore.getInstance().getUnitTypes();
    // A pending flag stays 1 until a match is found; if nothing matches, that index stays 0, so
    // the first unit type is used.
    int levelPending = 1;
    int categoryPending = 1;
    int levelIndex = 0;
    int categoryIndex = 0;
    // First unit type matching the category and first matching the level.
    for (int index = 0; index < units.length; index++)
    {
      if ((category == units[index].getCategory()) && (categoryPending != 0))
      {
        categoryPending = 0;
        categoryIndex = index;
      }
      if ((level == units[index].getLevel()) && (levelPending != 0))
      {
        levelPending = 0;
        levelIndex = index;
      }
      if ((categoryPending == 0) && (levelPending == 0))
        break;
    }
    float[] odds = new float[4];
    float factor = units[levelIndex].getFactor();
    int firstRate = units[categoryIndex].getFirstRate();
    int secondRate = units[categoryIndex].getSecondRate();
    int thirdRate = units[categoryIndex].getThirdRate();
    if (equipment.getGrade() <= 0)
    {
      // 45 is 10*9/2, so this is the same rate*n(n-1)/2 + rate*factor*n shape as the partial case
      // below, with n fixed at 10.
      odds[0] = firstRate * 45 + firstRate * factor * 10.0F;
      odds[1] = factor * secondRate * 10.0F + secondRate * 45;
      odds[2] = 0.0F;
      odds[3] = 0.0F;
    }
    else if ((equipment.getGrade() > this.cityLevel) && (level > 20))
    {
      if (level >= equipment.getMaxLevel())
      {
        odds[0] = 0.0F;
        odds[1] = 0.0F;
        odds[2] = factor * thirdRate * 10.0F + thirdRate * 45;
        odds[3] = 0.0F;
      }
      else
      {
        // Example: maxLevel 25 and level 22 give remaining 3, so odds[3] = firstRate*3 +
        // firstRate*factor*3; rest is 7, so odds[2] = thirdRate*21 + thirdRate*factor*7.
        int remaining = equipment.getMaxLevel() - level;
        odds[3] = firstRate * ((remaining - 1) * remaining / 2) + firstRate * factor * remaining;
        odds[1] = factor * secondRate * remaining + (remaining - 1) * remaining / 2 * secondRate;
        int rest = 10 - remaining;
        odds[2] = rest * (rest - 1) / 2 * thirdRate + thirdRate * factor * rest;
        odds[0] = 0.0F;
      }
    }
    else
    {
      odds[3] = firstRate * 45 + firstRate * factor * 10.0F;
      odds[1] = factor * secondRate * 10.0F + secondRate * 45;
      odds[0] = 0.0F;
      odds[2] = 0.0F;
    }
    int[] result = new int[4];
    for (int i = 0; i < 4; i++)
      result[i] = (int)odds[i];
    return result;
  }
}
