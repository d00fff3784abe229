/*
 * The read order is the wire layout: five ints, one float and a closing long, 32 bytes in all.
 * Reordering these reads would misread every later field of the record.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one UnitType record: its fields in declaration order.
 */
public class UnitTypeCodec {

    public static final void read(UnitType unitType, DataInputStream in) throws IOException {
        unitType.level = in.readInt();
        unitType.category = in.readInt();
        unitType.factor = in.readFloat();
        unitType.firstRate = in.readInt();
        unitType.secondRate = in.readInt();
        unitType.thirdRate = in.readInt();
        unitType.value = in.readLong();
    }
}
