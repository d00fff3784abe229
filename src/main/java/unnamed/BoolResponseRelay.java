/*
 * Decodes a one-flag response into a BoolResponse: shared response part first, then a single
 * boolean, then the session controller's handler.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class BoolResponseRelay implements IReader
{
	final GameSession owner;
	
	public BoolResponseRelay(GameSession owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void read(DataInputStream stream) throws IOException
	{
		BoolResponse event = new BoolResponse();
		ControllerResponse.read(event, stream);
		// One byte, where any nonzero value reads as true.
		boolean b0 = stream.readBoolean();
		event.setFlag(b0);
		owner.controller.handleBoolResponse(event);
	}
}
