/*
 * Decodes the same layout as IntItemArrayResponseRelayA into a HeroIncludeResponse: shared
 * response part, an int, then an optional array of optional Hero records. The result is handed to
 * the controller's B handler instead.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class IntItemArrayResponseRelayB implements IReader
{
    final GameSession owner;

    public IntItemArrayResponseRelayB(GameSession owner)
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
        // A false flag skips the array entirely, so setHeroes is never called. A true flag with
        // length 0 still sets an empty array.
        if (flag)
        {
            int length = stream.readInt();
            // A negative count makes read throw an IOException instead of building the list.
            if (length < 0)
            {
                throw new IOException("Negative array length: " + length);
            }
            ArrayList<Hero> list = new ArrayList<Hero>();
            for (int i = 0; i < length; i++)
            {
                // Every element is preceded by its own presence byte. An absent element is stored
                // as null, so with length 2 and flags true, false the array is Hero, null.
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
        owner.controller.handleHeroIncludeResponseB(event);
    }
}
