/*
 * Reads one ActivityInfo from a stream in a fixed order and fills the object in place; the stream
 * must be positioned at the start of the record.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one ActivityInfo record: id, type, description, reward text, end time and whether it
 * can be completed.
 */
public class SlotEntryCodec {

    public static final void decode(ActivityInfo activityInfo, DataInputStream in) throws IOException {
        activityInfo.setId(in.readInt());
        activityInfo.setType(in.readInt());
        // A boolean flag comes before each optional string; when the flag is false the string is
        // not in the stream and the field is left unset.
        if (in.readBoolean()) {
            activityInfo.setDescription(in.readUTF());
        }
        if (in.readBoolean()) {
            activityInfo.setRewardText(in.readUTF());
        }
        activityInfo.setEndTime(in.readLong());
        activityInfo.setCompletable(in.readBoolean());
    }
}
