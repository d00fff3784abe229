/*
 * Fills an Equipment from a stream in a fixed order: a run of ints, an optional EquipmentStats
 * block parsed by EquipmentStatsReader, and optional description and name strings. An enabled
 * boolean follows, and the slot, groupId and mode ints close the record. Each read follows the one
 * before it with no field tags, so this sequence is the wire layout.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LargeIntFieldReader {

	public static final void readFields(Equipment equipData, DataInputStream inputStream) throws IOException {
        equipData.setValue(inputStream.readInt());
        equipData.setQuality(inputStream.readInt());
        equipData.setId(inputStream.readInt());
        equipData.setIndex(inputStream.readInt());
        equipData.setPower(inputStream.readInt());
        // The stats block is a presence flag followed by whatever EquipmentStatsReader consumes;
        // it must read exactly its own bytes so that the description flag after it lines up.
        if (inputStream.readBoolean()) {
            EquipmentStats equipmentStats = new EquipmentStats();
            EquipmentStatsReader.read(equipmentStats, inputStream);

            equipData.setEquipmentStats(equipmentStats);
        }
        if (inputStream.readBoolean()) {
            equipData.setDescription(inputStream.readUTF());
        }
        equipData.setCount(inputStream.readInt());
        equipData.setStar(inputStream.readInt());
        equipData.setFlag(inputStream.readInt());
        equipData.setLevel(inputStream.readInt());
        equipData.setRank(inputStream.readInt());
        equipData.setGold(inputStream.readInt());
        equipData.setType(inputStream.readInt());
        equipData.setStatus(inputStream.readInt());
        equipData.setExp(inputStream.readInt());
        equipData.setProgress(inputStream.readInt());
        if (inputStream.readBoolean()) {
            equipData.setName(inputStream.readUTF());
        }
        equipData.setScore(inputStream.readInt());
        equipData.setLimit(inputStream.readInt());
        // enabled is a stored value read as one byte, not a presence flag.
        equipData.setEnabled(inputStream.readBoolean());
        equipData.setSlot(inputStream.readInt());
        equipData.setGroupId(inputStream.readInt());
        equipData.setMode(inputStream.readInt());
    }
}
