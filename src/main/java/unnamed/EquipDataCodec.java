/*
 * Reads an equipment definition straight into EquipData's package fields, in a fixed order the
 * sender must match.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one EquipData record (an equipment definition): its fields in declaration order,
 * the name as an optional string.
 */
public class EquipDataCodec {

    public static final void read(EquipData equipData, DataInputStream in) throws IOException {
        // A false flag leaves the name untouched and goes straight on to the ints.
        if (in.readBoolean()) {
            equipData.name = in.readUTF();
        }
        // Eleven 4-byte ints follow, 44 bytes in all, read in the order the fields are declared.
        equipData.type = in.readInt();
        equipData.slot = in.readInt();
        equipData.category = in.readInt();
        equipData.templateId = in.readInt();
        equipData.value1 = in.readInt();
        equipData.value2 = in.readInt();
        equipData.value3 = in.readInt();
        equipData.value3Alt = in.readInt();
        equipData.altValue1 = in.readInt();
        equipData.altValue2 = in.readInt();
        equipData.nextLevel = in.readInt();
    }
}
