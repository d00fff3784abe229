/*
 * Reads only the shared response part into a ChatMessage and hands it to the controller's Q
 * handler.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class PlainResponseRelayQ implements IReader
{
    final GameSession owner;

    public PlainResponseRelayQ(GameSession owner)
    {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        ChatMessage msg = new ChatMessage();
        // Nothing beyond the shared part is consumed from the stream.
        ControllerResponse.read(msg, stream);
        owner.controller.handlePlainResponseQ(msg);
    }

}
