/*
 * Decodes a HeroIncludeResponse and passes it to the controller. The stream holds the shared
 * response part, an int, then an optional array of optional Hero records read by ItemRecordCodec.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class IntItemArrayResponseRelayA implements IReader
{
	final GameSession owner;

	public IntItemArrayResponseRelayA(GameSession owner)
	{
		this.owner = owner;
	}

	@Override
	public void read(DataInputStream stream) throws IOException
	{
		HeroIncludeResponse event = new HeroIncludeResponse();
		ControllerResponse.read(event, stream);
		int field0 = stream.readInt();
		event.setValue(field0);
		boolean flag = stream.readBoolean();
		
		// A false flag leaves setHeroes uncalled, while a true flag with length 0 sets an empty
		// array.
		if (flag)
		{
			int length = stream.readInt();
			// A negative count is rejected with an IOException before any element bytes are read.
			if (length < 0)
			{
				throw new IOException("Negative array length: " + length);
			}
			ArrayList<Hero> heroesList = new ArrayList<Hero>();
			for (int i = 0; i < length; i++)
			{
				// Each slot has its own presence byte, and absent slots are kept as null, so
				// positions line up with the sender's array.
				Hero hero = null;
				boolean exists = stream.readBoolean();
				if (exists)
				{
					hero = new Hero();
					ItemRecordCodec.readFields(hero, stream);
				}
				heroesList.add(hero);
			}
			
			event.setHeroes(heroesList.toArray(new Hero[heroesList.size()]));
		}
		
		owner.controller.handleHeroIncludeResponseA(event);
	}
}
