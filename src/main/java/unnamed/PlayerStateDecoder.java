/*
 * Reads seven fields in a fixed order: six big-endian ints and one long for food, 32 bytes in all.
 * A short stream throws EOFException partway, leaving the earlier fields already set.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one PlayerState record: id, level, nation, copper, gold, food (long), train slots.
 */
public class PlayerStateDecoder {

    public static final void decode(PlayerState playerState, DataInputStream in) throws IOException {
        playerState.setId(in.readInt());
        playerState.setLevel(in.readInt());
        playerState.setNation(in.readInt());
        playerState.setCopper(in.readInt());
        playerState.setGold(in.readInt());
        playerState.setFood(in.readLong());
        playerState.setTrainSlots(in.readInt());
    }
}
