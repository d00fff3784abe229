/*
 * read makes a ManageCityResult, lets ControllerResponse.read fill the shared fields, then reads
 * five ints in order and hands the result to deliver. Subclasses override only deliver, sending
 * the same layout to another controller handler, as ManageCityFoodReader does.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a ManageCityResult: the header, then count, coin, food, personalCoin, personalFood. The
 * result goes to handleManageCityCount.
 */
public class ManageCityCountReader implements IReader {

    /**
     * Package-private so a subclass's deliver in this package can reach session.controller.
     */
    final GameSession session;

    public ManageCityCountReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        ManageCityResult message = new ManageCityResult();
        ControllerResponse.read(message, in);
        message.setCount(in.readInt());
        message.setCoin(in.readInt());
        message.setFood(in.readInt());
        message.setPersonalCoin(in.readInt());
        message.setPersonalFood(in.readInt());
        deliver(message);
    }

    protected void deliver(ManageCityResult message) {
        session.controller.handleManageCityCount(message);
    }
}
