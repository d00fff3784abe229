/*
 * Decodes the same layout as IntItemArrayResponseRelayA and IntItemArrayResponseRelayB into a
 * HeroIncludeResponse and passes it to the controller's C handler. The layout is the shared
 * response part, an int, then an optional array of optional Hero records.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class IntItemArrayResponseRelayC implements IReader
{
    final GameSession owner;

    public IntItemArrayResponseRelayC(GameSession owner)
    {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        HeroIncludeResponse event = new HeroIncludeResponse();
        ControllerResponse.read(event, stream);
        int val = stream.readInt();
        event.setValue(val);

        boolean flag = stream.readBoolean();
        // No array is assigned when this flag is false. A true flag with length 0 assigns an empty
        // array.
        if (flag)
        {
            int length = stream.readInt();
            // A negative length stops decoding with an IOException.
            if (length < 0)
            {
                throw new IOException("Negative array length: " + length);
            }
            ArrayList<Hero> list = new ArrayList<Hero>();
            for (int i = 0; i < length; i++)
            {
                // Absent elements become null slots, keeping indexes aligned; length 3 with flags
                // false, true, true yields null, Hero, Hero.
                Hero hero = null;
                boolean indicator0 = stream.readBoolean();
                if (indicator0)
                {
                    hero = new Hero();
                    ItemRecordCodec.readFields(hero, stream);
                }
                list.add(hero);
            }
            event.setHeroes(list.toArray(new Hero[list.size()]));
        }
        owner.controller.handleHeroIncludeResponseC(event);
    }


}
