/*
 * Reads the header, then an optional resource array: a presence flag, a length from
 * UserInfoReader.readLength, and a presence flag before each ResourceDetail. The message then goes
 * to handleFieldRes.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a FieldResResponse: the header, then resList. The result goes to handleFieldRes.
 */
public class FieldResReader implements IReader {

    final GameSession session;

    public FieldResReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        FieldResResponse message = new FieldResResponse();
        ControllerResponse.read(message, in);
        // When this flag is false, resList stays null rather than empty.
        if (in.readBoolean()) {
            int count = UserInfoReader.readLength(in);
            ResourceDetail[] resList = new ResourceDetail[count];
            for (int i = 0; i < count; i++) {
                // A false slot flag leaves that entry null. For example, a count of 3 with flags
                // true, false, true gives an array with a null in the middle.
                if (in.readBoolean()) {
                    resList[i] = new ResourceDetail();
                    ResourceStreamReader.read(resList[i], in);
                }
            }
            message.setResList(resList);
        }
        session.controller.handleFieldRes(message);
    }
}
