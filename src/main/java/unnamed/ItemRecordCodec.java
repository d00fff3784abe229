/*
 * Writes straight into a Hero's fields in a fixed order. Readers such as HeroChangeReader depend
 * on the stream following exactly this order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one Hero record: every hero field in declaration order, the name and description as
 * optional strings, all others as ints.
 */
public class ItemRecordCodec {

	public static final void readFields(Hero hero, DataInputStream in) throws IOException {
		hero.id = in.readInt();
		// The name and description each carry a presence flag. A false flag leaves that field as
		// it was.
		if (in.readBoolean()) {
			hero.name = in.readUTF();
		}
		if (in.readBoolean()) {
			hero.description = in.readUTF();
		}
		// From level on, the codec reads 24 plain ints in a row with no flags, ending at cityId.
		hero.level = in.readInt();
		hero.kind = in.readInt();
		hero.job = in.readInt();
		hero.quality = in.readInt();
		hero.color = in.readInt();
		hero.loyalty = in.readInt();
		hero.growth = in.readInt();
		hero.stamina = in.readInt();
		hero.maxStamina = in.readInt();
		hero.troopType = in.readInt();
		hero.troopCount = in.readInt();
		hero.baseAttack = in.readInt();
		hero.baseDefense = in.readInt();
		hero.baseHealth = in.readInt();
		hero.attackBonus = in.readInt();
		hero.defenseBonus = in.readInt();
		hero.healthBonus = in.readInt();
		hero.slotIndex = in.readInt();
		hero.spriteId = in.readInt();
		hero.templateId = in.readInt();
		hero.typeId = in.readInt();
		hero.status = in.readInt();
		hero.state = in.readInt();
		hero.cityId = in.readInt();
	}
}
