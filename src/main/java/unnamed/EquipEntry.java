/*
 * Pairs an equipment definition with its icon, loaded once in the constructor and null if the icon
 * package could not be read.
 */
package unnamed;

public class EquipEntry
{
  private EquipData data;
  private Animation equipImage;

  public EquipEntry(EquipData equipData)
  {
    this.data = equipData;
    this.equipImage = EquipConfigLoader.getInstance().loadEquip(equipData.getName());
  }

  public Animation getEquipImage()
  {
    return this.equipImage;
  }

  public EquipData getData()
  {
    return this.data;
  }
}
