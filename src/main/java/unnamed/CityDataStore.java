/*
 * Holds the player's equipment list, equipment definitions by name, unit types, level ranges,
 * grade names and a count. All of it is filled by the CityDataStoreHandler registered in the
 * private constructor when the singleton is first requested. That handler rebuilds everything on
 * load or sync responses, changes single items on item updates and re-sorts the list after each
 * change. The other methods are lookups and filters over this state; many treat an item as free
 * when its holder id is zero or below and as held otherwise. Lookups into the tables assume a load
 * has already arrived.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public class CityDataStore
{
  private static CityDataStore instance;
  /**
   * Copied from the load response; BattleOddsCalculator compares equipment grade against it.
   */
  int count;
  /**
   * Equipment objects in the order sortItems produces; the handler replaces this Vector with a new
   * one after each update.
   */
  Vector items = new Vector();
  /**
   * Each element has the form "grade#name" and is read by getNameForItem.
   */
  String[] names;
  private EventListener  handler;
  /**
   * Equipment definitions keyed by name, each wrapped in an EquipEntry that carries its icon.
   */
  Hashtable entries = new Hashtable();
  public String version = "";
  public UnitType[] unitTypes;
  /**
   * Level ranges with inclusive min and max, read by getLevelIndex.
   */
  TripleIntTarget[] levels;

  private CityDataStore()
  {
    // Registering here means the handler receives events only after getInstance has been called
    // once.
    this.handler = new CityDataStoreHandler(this);
    EventDispatcher.getInstance().addHandler(this.handler);
  }

  // Items held by someone come first, ordered by holder; the rest follow, ordered by id.
  Vector sortItems(Vector source)
  {
    // Always returns a new Vector; an empty source gives an empty Vector, not null.
    Vector sorted = new Vector();
    if (source.size() > 0)
    {
      Vector held = new Vector();
      Vector free = new Vector();
      for (int i = 0; i < source.size(); i++)
        if (((Equipment)source.elementAt(i)).getHolderId() > 0)
          held.addElement(source.elementAt(i));
        else
          free.addElement(source.elementAt(i));
      if (held.size() > 0)
      {
        // Each outer pass compares slot m with every earlier slot and swaps when m holds the
        // smaller holder id, leaving the largest of slots 0..m at m. Example: holders [3,1,2]
        // become [2,1,3] after m=2, then [1,2,3] after m=1. Equal ids are never swapped.
        for (int m = -1 + held.size(); m > 0; m--)
          for (int n = 0; n < m; n++)
          {
            Equipment last = (Equipment)held.elementAt(m);
            Equipment other = (Equipment)held.elementAt(n);
            if (last.getHolderId() < other.getHolderId())
            {
              held.setElementAt(last, n);
              held.setElementAt(other, m);
            }
          }
        for (int k = 0; k < held.size(); k++)
          sorted.addElement(held.elementAt(k));
      }
      if (free.size() > 0)
      {
        // Same pass over the free items, keyed on id instead of holder id.
        for (int j = -1 + free.size(); j > 0; j--)
          for (int n = 0; n < j; n++)
          {
            Equipment last = (Equipment)free.elementAt(j);
            Equipment other = (Equipment)free.elementAt(n);
            if (last.getId() < other.getId())
            {
              free.setElementAt(last, n);
              free.setElementAt(other, j);
            }
          }
        for (int k = 0; k < free.size(); k++)
          sorted.addElement(free.elementAt(k));
      }
    }
    return sorted;
  }

  public static CityDataStore getInstance()
  {
    if (instance == null)
      instance = new CityDataStore();
    return instance;
  }

  public UnitType[] getUnitTypes()
  {
    return this.unitTypes;
  }

  public String getVersion()
  {
    return this.version;
  }

  public EquipEntry getEntry(String name)
  {
    if (this.entries.containsKey(name))
      return (EquipEntry)this.entries.get(name);
    return null;
  }

  /**
   * Compares by id, not by reference; does nothing when the list is empty or the argument is null.
   */
  public void removeItem(Equipment equipment)
  {
    if ((this.items.size() > 0) && (equipment != null))
    {
      int i = 0;
      while (true)
      {
        if (i >= this.items.size())
          return;
        if (((Equipment)this.items.elementAt(i)).getId() == equipment.getId())
          this.items.removeElementAt(i);
        i++;
      }
    }
  }

  public void removeItems(Equipment[] equipments)
  {
    if ((this.items.size() > 0) && (equipments != null))
    {
      int i = 0;
      while (true)
      {
        if (i >= equipments.length)
          return;
        // Each array element is matched by id against the whole list; an element with no match
        // leaves the list unchanged.
        for (int j = 0; j < this.items.size(); j++)
          if (((Equipment)this.items.elementAt(j)).getId() == equipments[i].getId())
            this.items.removeElementAt(j);
        i++;
      }
    }
  }

  /**
   * Filters by exact holder id and returns an empty array, never null, when nothing matches.
   */
  public Equipment[] getItemsByType(int holderId)
  {
    Vector matches = new Vector();
    for (int i = 0; i < this.items.size(); i++)
    {
      Equipment equipment = (Equipment)this.items.elementAt(i);
      if (equipment.getHolderId() == holderId)
        matches.addElement(equipment);
    }
    Equipment[] result = new Equipment[matches.size()];
    matches.copyInto(result);
    return result;
  }

  // Falls back to the first unit type when none matches the level.
  public int getUnitTypeIndex(Equipment equipment)
  {
    int i = 0;
    while ((i < this.unitTypes.length) && (equipment.getLevel() != this.unitTypes[i].getLevel()))
      i++;
    if (i >= this.unitTypes.length)
      i = 0;
    // Returns the matched unit type's value truncated to int, not the position i.
    return (int)this.unitTypes[i].getValue();
  }

  public Equipment findItemById(int id)
  {
    // Null elements are skipped; the first item with the id wins, and null means no match.
    if (this.items.size() > 0)
      for (int i = 0; i < this.items.size(); i++)
      {
        Equipment equipment = (Equipment)this.items.elementAt(i);
        if ((equipment != null) && (equipment.getId() == id))
          return equipment;
      }
    return null;
  }

  /**
   * Distinct names of free items in list order; a name already collected is not added again.
   */
  public Vector getItemNames()
  {
    Vector itemNames = new Vector();
    if ((this.entries != null) && (this.items != null))
      for (int i = 0; i < this.items.size(); i++)
      {
        Equipment equipment = (Equipment)this.items.elementAt(i);
        if ((equipment != null) && (equipment.getHolderId() <= 0))
        {
          String name = equipment.getName();
          if (!itemNames.contains(name))
            itemNames.addElement(name);
        }
      }
    return itemNames;
  }

  /**
   * Uses the same free-item and name test as countItemsByName, so for one name its size equals
   * that count.
   */
  public Vector findItemsByName(String name)
  {
    Vector matches = new Vector();
    if ((name != null) && (this.items.size() > 0))
      for (int i = 0; i < this.items.size(); i++)
      {
        Equipment equipment = (Equipment)this.items.elementAt(i);
        if ((equipment != null) && (equipment.getHolderId() <= 0) && (equipment.getName().equals(name)))
          matches.addElement(equipment);
      }
    return matches;
  }

  public int countItemsByName(String name)
  {
    int i = 0;
    if ((name != null) && (this.items.size() > 0))
    {
      for (int j = 0; ; j++)
      {
        if (j >= this.items.size())
          return i;
        Equipment equipment = (Equipment)this.items.elementAt(j);
        if ((equipment == null) || (!equipment.getName().equals(name)) || (equipment.getHolderId() > 0))
          continue;
        i++;
      }
    }
    return i;
  }

  // Entries have the form "grade#name"; falls back to the first entry.
  public String getNameForItem(Equipment equipment)
  {
    int i = 0;
    // Each entry's part before "#" is parsed as an int on every comparison, so a non-numeric part
    // throws NumberFormatException; the part after "#" is what is returned.
    while ((i < this.names.length) && (equipment.getGrade() != Integer.parseInt(StringUtil.split(this.names[i], "#")[0])))
      i++;
    if (i >= this.names.length)
      i = 0;
    return StringUtil.split(this.names[i], "#")[1];
  }

  /**
   * Returns the live Vector; because the handler swaps in a new Vector after each update, a
   * reference kept by a caller stops seeing later changes.
   */
  public Vector getItems()
  {
    return this.items;
  }

  public int getCount()
  {
    return this.count;
  }

  // Falls back to the first range when the level lies in none.
  public int getLevelIndex(Equipment equipment)
  {
    int i = 0;
    // Both bounds are inclusive: a range 1..10 matches level 10, and level 11 moves on to the next
    // range.
    while ((i < this.levels.length) && ((equipment.getLevel() < this.levels[i].getMin()) || (equipment.getLevel() > this.levels[i].getMax())))
      i++;
    if (i >= this.levels.length)
      i = 0;
    return this.levels[i].getValue();
  }

  // Removes free items whose name is in the comma-separated list; held items stay.
  public void removeItemsByName(String nameList)
  {
    Vector kept = new Vector();
    if ((this.items.size() > 0) && (nameList != null) && (nameList.length() > 0))
    {
      // Each name is compared whole and exactly against each comma-separated part.
      String[] removedNames = StringUtil.split(nameList, ",");
      for (int i = 0; i < this.items.size(); i++)
      {
        Equipment equipment = (Equipment)this.items.elementAt(i);
        if (equipment.getHolderId() <= 0)
        {
          boolean matched = false;
          for (int k = 0; k < removedNames.length; k++)
            if (!matched)
              matched = equipment.getName().equals(removedNames[k]);
          if (!matched)
            kept.addElement(equipment);
        }
        else
        {
          kept.addElement(equipment);
        }
      }
      // Refilling the existing Vector instead of assigning kept leaves references from getItems
      // pointing at the current list.
      this.items.removeAllElements();
      for (int j = 0; j < kept.size(); j++)
        this.items.addElement(kept.elementAt(j));
      kept.removeAllElements();
    }
  }

  public Equipment[] toArray()
  {
    // Returns null, not an empty array, when the list is empty.
    if (this.items.size() > 0)
    {
      Equipment[] result = new Equipment[this.items.size()];
      this.items.copyInto(result);
      return result;
    }
    return null;
  }

  public Equipment[] getNonEquippedItems()
  {
    // Returns null both when the list is empty and when every item is held.
    if (this.items.size() > 0)
    {
      Vector free = new Vector();
      for (int i = 0; ; i++)
      {
        if (i >= this.items.size())
        {
          if (free.size() <= 0)
            break;
          Equipment[] result = new Equipment[free.size()];
          free.copyInto(result);
          return result;
        }
        if (((Equipment)this.items.elementAt(i)).getHolderId() > 0)
          continue;
        free.addElement(this.items.elementAt(i));
      }
    }
    return null;
  }
}
