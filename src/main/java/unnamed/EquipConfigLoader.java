/*
 * Singleton that builds an icon Animation for an equipment name from the shared icon package, used
 * by EquipEntry when a definition is loaded.
 */
package unnamed;

import java.io.IOException;

import com.lorlevo.GameMIDlet;

public class EquipConfigLoader
{
  private static EquipConfigLoader instance;

  private EquipConfigLoader()
  {
  }

  public static EquipConfigLoader getInstance()
  {
    if (instance == null)
      instance = new EquipConfigLoader();
    return instance;
  }

  // Falls back to the default equipment icon when none exists for the name.
  public Animation loadEquip(String name)
  {
    SpritePackage spritePackage;
    try
    {
      // The package is requested on every call; a read failure is printed and yields null.
      spritePackage = SpriteLoader.getInstance().load(GameMIDlet.getResourcePath() + "icon.bin");
    } catch (IOException e)
    {
      e.printStackTrace();
      return null;
    }
    int index = spritePackage.indexOf("装备_" + name);
    // If the default key is absent too, the index stays -1 and is passed to Animation as is.
    if (index == -1)
      index = spritePackage.indexOf("装备默认");
    return new Animation(index, spritePackage, null);
  }
}
