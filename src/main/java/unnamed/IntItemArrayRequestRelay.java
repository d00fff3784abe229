/*
 * Decodes an int and an optional array of optional MapData2 entries into a MapData2ArrayRequest
 * and passes it to the session controller. Unlike the response relays, it reads no shared response
 * part first.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class IntItemArrayRequestRelay implements IReader
{
	final GameSession owner;
	
	public IntItemArrayRequestRelay(GameSession owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void read(DataInputStream stream) throws IOException
	{
		MapData2ArrayRequest event = new MapData2ArrayRequest();
		int field0 = stream.readInt();
		event.setValue(field0);
		// When this flag is false, setEntries is never called.
		boolean exists = stream.readBoolean();
		
		if (exists)
		{
			int length = stream.readInt();
			if (length < 0)
			{
				throw new IOException("Negative array length: " + length);
			}
			ArrayList<MapData2> list = new ArrayList<MapData2>();
			for (int i = 0; i < length; i++)
			{
				// Absent entries stay as null slots, so a length of 3 with the middle flag false
				// gives a three-slot array whose middle slot is null.
				MapData2 entry = null;
				boolean exists0 = stream.readBoolean();
				if (exists0)
				{
					entry = new MapData2();
					IntPairReader.readFields(entry, stream);
				}
				list.add(entry);
			}
			
			event.setEntries(list.toArray(new MapData2[list.size()]));
		}
		
		owner.controller.handleMapData2ArrayRequest(event);
	}
}
