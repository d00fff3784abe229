/*
 * Reads the common header through ControllerResponse.read, then the city id and an optional int
 * list, and passes the message to the session controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a InjureUpdateMessage: the header, then cityId, injured. The result goes to
 * handleInjureUpdate.
 */
public class InjureUpdateReader implements IReader {

    final GameSession session;

    public InjureUpdateReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        InjureUpdateMessage message = new InjureUpdateMessage();
        // The header comes first in the stream, and the body fields follow it.
        ControllerResponse.read(message, in);
        message.setCityId(in.readInt());
        if (in.readBoolean()) {
            int count = UserInfoReader.readLength(in);
            // A zero count yields an empty array, whereas a false flag leaves injured null.
            int[] injured = new int[count];
            for (int i = 0; i < count; i++) {
                injured[i] = in.readInt();
            }
            message.setInjured(injured);
        }
        session.controller.handleInjureUpdate(message);
    }
}
