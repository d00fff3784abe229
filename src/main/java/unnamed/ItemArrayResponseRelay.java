/*
 * Decodes a HeroListResponse and passes it to the controller. After the shared response part comes
 * an optional array of optional Hero records read by ItemRecordCodec.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ItemArrayResponseRelay implements IReader
{
	final GameSession owner;

	public ItemArrayResponseRelay(GameSession owner)
	{
		this.owner = owner;
	}

	@Override
	public void read(DataInputStream stream) throws IOException
	{
		HeroListResponse event = new HeroListResponse();
		ControllerResponse.read(event, stream);
		boolean flag = stream.readBoolean();
		// A false flag leaves setHeroes uncalled. A true flag with length 0 sets an empty array.
		if (flag)
		{
			int length = stream.readInt();
			// A negative length aborts decoding with an IOException.
			if (length < 0)
			{
				throw new IOException("Negative array length: " + length);
			}
			ArrayList<Hero> list = new ArrayList<Hero>();
			for (int i = 0; i < length; i++)
			{
				// Absent elements are kept as null so indexes match the stream.
				Hero hero = null;
				boolean indicator = stream.readBoolean();
				if (indicator)
				{
					hero = new Hero();
					ItemRecordCodec.readFields(hero, stream);
				}
				list.add(hero);
			}
			event.setHeroes(list.toArray(new Hero[list.size()]));
		}

		owner.controller.handleHeroListResponse(event);
	}
}
