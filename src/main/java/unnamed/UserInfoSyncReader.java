/*
 * Uses UserInfoReader's static decode, so both readers accept exactly the same body. The only
 * difference is the controller method that receives the result. A decode failure throws before
 * handleUserInfoSync is called.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a UserInfoResponse sent again to bring the caches up to date; same body as
 * UserInfoReader. The result goes to handleUserInfoSync.
 */
public class UserInfoSyncReader implements IReader {

    final GameSession session;

    public UserInfoSyncReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        UserInfoResponse message = new UserInfoResponse();
        UserInfoReader.decode(message, in);
        session.controller.handleUserInfoSync(message);
    }
}
