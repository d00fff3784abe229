/*
 * Turns a config reply on the stream into a BlockRecord and passes it to the session's controller
 * through handleConfig, once per read.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a BlockRecord: the header, then tokenC. The result goes to handleConfig.
 */
public class ConfigReader implements IReader {

    final GameSession session;

    public ConfigReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        BlockRecord message = new BlockRecord();
        ControllerResponse.read(message, in);
        // A boolean flag says whether tokenC follows; when it is false, tokenC is left unset and
        // nothing more is read.
        if (in.readBoolean()) {
            message.setTokenC(in.readUTF());
        }
        session.controller.handleConfig(message);
    }
}
