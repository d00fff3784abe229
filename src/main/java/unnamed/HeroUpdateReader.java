/*
 * Reads the change type and the optional equipment, then hands the message to the session
 * listener.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a HeroUpdateMessage push: the change type (1 add, 2 replace, 3 remove) and the
 * equipment. No header.
 */
public class HeroUpdateReader implements IReader {

    final GameSession session;

    public HeroUpdateReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        HeroUpdateMessage message = new HeroUpdateMessage();
        message.setType(in.readInt());
        // A false presence flag skips the record and leaves the equipment null.
        if (in.readBoolean()) {
            Equipment equipmentValue = new Equipment();
            // The equipment's fields are read by LargeIntFieldReader, so the stream must follow
            // that reader's layout.
            LargeIntFieldReader.readFields(equipmentValue, in);
            message.setEquipment(equipmentValue);
        }
        session.listener.onHeroUpdate(message);
    }
}
