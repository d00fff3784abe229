/*
 * Fills an ActorData with schedule fields: seven ints from year through duration, an optional
 * note, four more ints and an enabled flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ScheduleStreamReader {

    public static final void read(ActorData actorData, DataInputStream dataInputStream) throws IOException {
        // Date and time parts are stored as separate raw ints; nothing here checks that month or
        // hour lie in any range.
        actorData.setYear(dataInputStream.readInt());
        actorData.setMonth(dataInputStream.readInt());
        actorData.setDay(dataInputStream.readInt());
        actorData.setHour(dataInputStream.readInt());
        actorData.setMinute(dataInputStream.readInt());
        actorData.setWeek(dataInputStream.readInt());
        actorData.setDuration(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            actorData.setNote(dataInputStream.readUTF());

        }
        actorData.setRepeat(dataInputStream.readInt());
        actorData.setEndHour(dataInputStream.readInt());
        actorData.setEndMinute(dataInputStream.readInt());
        actorData.setSlotCount(dataInputStream.readInt());
        actorData.setEnabled(dataInputStream.readBoolean());
    }

}
