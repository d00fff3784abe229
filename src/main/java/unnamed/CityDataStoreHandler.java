/*
 * Keeps CityDataStore in step with incoming events: an item update changes one entry, while a load
 * or sync response replaces the whole contents. It writes the store's package fields directly.
 * Each path that changes the item list ends by re-sorting through sortItems.
 */
package unnamed;

class CityDataStoreHandler extends EventListener
{
  final CityDataStore store;

  CityDataStoreHandler(CityDataStore cityDataStore)
  {
    this.store = cityDataStore;
  }

  // Type 1 adds, 2 replaces and 3 removes the equipment.
  @Override
  public void onItemUpdate(HeroUpdateMessage message)
  {
    if ((message != null) && (message.getEquipment() != null))
    {
      // A type outside 1 to 3 changes nothing but still leads to a re-sort.
      switch (message.getType())
      {
      case 1:
        this.store.items.addElement(message.getEquipment());
        break;
      case 2:
        // Only the first item with the same id is replaced; if none has it, nothing is added.
        for (int j = 0; j < this.store.items.size(); j++)
          if (((Equipment)this.store.items.elementAt(j)).getId() == message.getEquipment().getId())
          {
            this.store.items.setElementAt(message.getEquipment(), j);
            break;
          }
        break;
      case 3:
        for (int i = 0; i < this.store.items.size(); i++)
          if (((Equipment)this.store.items.elementAt(i)).getId() == message.getEquipment().getId())
          {
            this.store.items.removeElementAt(i);
            break;
          }
        break;
      default:
        break;
      }
      // Assigns a new Vector, so the store's list object changes on every update.
      this.store.items = this.store.sortItems(this.store.items);
    }
  }

  @Override
  public void onLoad(UserInfoResponse response)
  {
    // Failed and cached responses are ignored, leaving the previous state untouched.
    if ((response != null) && (response.get_ok() == 1) && (!response.isCached()))
    {
      this.store.entries.clear();
      // Each EquipEntry loads its icon as it is built, so rebuilding the entries reloads every
      // icon.
      for (int i = 0; (response.getEquipDefs() != null) && (i < response.getEquipDefs().length); i++)
        this.store.entries.put(response.getEquipDefs()[i].getName(), new EquipEntry(response.getEquipDefs()[i]));
      this.store.items.removeAllElements();
      for (int j = 0; (response.getEquipments() != null) && (j < response.getEquipments().length); j++)
        this.store.items.addElement(response.getEquipments()[j]);
      this.store.items = this.store.sortItems(this.store.items);
      // A missing version keeps the previous one, while unit types, levels, names and count take
      // whatever the response holds, even null.
      if (response.getVersion() != null)
        this.store.version = response.getVersion();
      this.store.unitTypes = response.getUnitTypes();
      this.store.levels = response.getLevels();
      this.store.names = response.getNames();
      this.store.count = response.getCount();
    }
  }

  @Override
  public void onSync(UserInfoResponse response)
  {
    // A sync is handled exactly as a load.
    onLoad(response);
  }
}
