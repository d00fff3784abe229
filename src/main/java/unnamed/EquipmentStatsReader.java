/*
 * Reads exactly four big-endian bytes as the stone cost; a stream ending early throws EOFException
 * and leaves the stats unchanged.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes the EquipmentStats sent with a piece of equipment: the strengthen stone cost.
 */
public class EquipmentStatsReader {

    public static final void read(EquipmentStats equipmentStats, DataInputStream in) throws IOException {
        equipmentStats.setStoneCost(in.readInt());
    }
}
