/*
 * Decodes a ListEntryArrayResponse and passes it to the controller. The stream holds the shared
 * response part, two ints in order, then an optional array of optional ListEntry records filled by
 * QueryFieldReader.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class IntPairItemArrayResponseRelay implements IReader
{
	final GameSession owner;
	
	public IntPairItemArrayResponseRelay(GameSession owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void read(DataInputStream stream) throws IOException
	{
		ListEntryArrayResponse event = new ListEntryArrayResponse();
		ControllerResponse.read(event, stream);
		
		int f0 = stream.readInt();
		event.setFirstValue(f0);
		
		int f1 = stream.readInt();
		event.setSecondValue(f1);
		
		boolean exists = stream.readBoolean();
		// A false flag skips setEntries. A true flag with length 0 gives an empty array.
		if (exists)
		{
			int length = stream.readInt();
			// A negative count is rejected with an IOException before any entries are read.
			if (length < 0)
			{
				throw new IOException("Negative array length: " + length);
			}
			ArrayList<ListEntry> les = new ArrayList<ListEntry>();
			for (int i = 0; i < length; i++)
			{
				// Each entry carries its own presence byte, and missing entries are stored as
				// null, keeping positions intact.
				ListEntry le = null;
				boolean exists0 = stream.readBoolean();
				if (exists0)
				{
					le = new ListEntry();
					QueryFieldReader.readFields(le, stream);
				}
				les.add(le);
			}
			
			event.setEntries(les.toArray(new ListEntry[les.size()]));
		}
		
		owner.controller.handleListEntryArrayResponse(event);
	}	
}
