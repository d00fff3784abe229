/*
 * Decodes a Hero2ListResponse and passes it to the controller. After the shared response part
 * comes an optional array of optional Hero2 records, each filled by NestedRecordReader.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShopItemArrayResponseRelay implements IReader
{
	final GameSession owner;
	
	public ShopItemArrayResponseRelay(GameSession owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void read(DataInputStream stream) throws IOException
	{
		Hero2ListResponse event = new Hero2ListResponse();
		ControllerResponse.read(event, stream);
		
		boolean exists = stream.readBoolean();
		// A false flag skips setHeroes. A true flag with length 0 sets an empty array.
		if (exists)
		{
			int length = stream.readInt();
			// A negative length throws an IOException before any element is read.
			if (length < 0)
			{
				throw new IOException("Negative array length: " + length);
			}
			ArrayList<Hero2> heroesList = new ArrayList<Hero2>();
			for (int i = 0; i < length; i++)
			{
				// An element whose presence byte is false is kept as a null slot; length 2 with
				// flags false, true gives null, Hero2.
				Hero2 hero = null;
				boolean exists0 = stream.readBoolean();
				if (exists0)
				{
					hero = new Hero2();
					NestedRecordReader.readFields(hero, stream);
				}
				heroesList.add(hero);
			}
			
			event.setHeroes(heroesList.toArray(new Hero2[heroesList.size()]));
		}
		
		owner.controller.handleHero2ListResponse(event);
	}
	
}
