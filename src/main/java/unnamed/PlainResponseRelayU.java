/*
 * Reads only the shared response part into a ChatMessage and hands it to the controller's U
 * handler.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class PlainResponseRelayU implements IReader
{
    final GameSession owner;

    public PlainResponseRelayU(GameSession owner)
    {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        ChatMessage msg = new ChatMessage();
        // Nothing beyond the shared part is consumed from the stream.
        ControllerResponse.read(msg, stream);
        owner.controller.handlePlainResponseU(msg);
    }

}
