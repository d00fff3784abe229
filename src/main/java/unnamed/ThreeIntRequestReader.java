/*
 * Decodes a ThreeIntRequest and passes it to the controller: an optional CounterData read by
 * CounterStreamReader, then three ints. No shared response part is read.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class ThreeIntRequestReader implements IReader
{
    final GameSession owner;

    public ThreeIntRequestReader(GameSession owner)
    {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        ThreeIntRequest event = new ThreeIntRequest();
        boolean indicator = stream.readBoolean();
        // The CounterData bytes appear only when the flag is true, but the three ints always
        // follow, in first, second, third order.
        if (indicator)
        {
            CounterData data = new CounterData();
            CounterStreamReader.read(data, stream);
            event.setCounterData(data);
        }
        event.setFirstValue(stream.readInt());
        event.setSecondValue(stream.readInt());
        event.setThirdValue(stream.readInt());
        owner.controller.handleThreeIntRequest(event);
    }
}
