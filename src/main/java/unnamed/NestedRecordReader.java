/*
 * Fills a Hero2 from a stream: a level int, an optional ActorData parsed by ScheduleStreamReader,
 * an optional name, then the id and type ints. Each optional part starts with a boolean flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class NestedRecordReader {

	public static final void readFields(Hero2 taskMsg, DataInputStream inputStream) throws IOException {
		taskMsg.setLevel(inputStream.readInt());
        if (inputStream.readBoolean()) {
            ActorData actor = new ActorData();
            ScheduleStreamReader.read(actor, inputStream);
            taskMsg.setActorData(actor);
        }
        if (inputStream.readBoolean()) {
            taskMsg.setName(inputStream.readUTF());
        }
        taskMsg.setId(inputStream.readInt());
        taskMsg.setType(inputStream.readInt());
    }
}
