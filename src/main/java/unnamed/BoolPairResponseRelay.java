/*
 * Decodes a two-flag response into a BoolPairResponse and hands it to the owning session's
 * controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class BoolPairResponseRelay implements IReader
{
	final GameSession owner;
	
	public BoolPairResponseRelay(GameSession owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void read(DataInputStream stream) throws IOException
	{
		BoolPairResponse event = new BoolPairResponse();
		ControllerResponse.read(event, stream);
		// Both flags are read after the shared response part, in this order; swapping the two
		// reads would swap the flags.
		boolean b0 = stream.readBoolean();
		boolean b1 = stream.readBoolean(); 
		event.setFirstFlag(b0);
		event.setSecondFlag(b1);
		owner.controller.handleBoolPairResponse(event);
	}
}
