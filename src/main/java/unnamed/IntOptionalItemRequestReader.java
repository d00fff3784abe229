/*
 * Decodes an int, an optional Hero, and a second int into an IntHeroRequest, then passes it to the
 * controller. No shared response part is read.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class IntOptionalItemRequestReader implements IReader
{
    final GameSession owner;

    public IntOptionalItemRequestReader(GameSession owner)
    {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        IntHeroRequest event = new IntHeroRequest();
        event.setFirstValue(stream.readInt());
        boolean indicator0 = stream.readBoolean();
        // The Hero bytes are present only when the flag is true, but the second int always
        // follows, so it must be read either way.
        if (indicator0)
        {
            Hero hero = new Hero();
            ItemRecordCodec.readFields(hero, stream);
            event.setHero(hero);
        }
        event.setSecondValue(stream.readInt());
        owner.controller.handleIntHeroRequest(event);
    }

}
