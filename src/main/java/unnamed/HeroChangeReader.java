/*
 * Reads the push fields in stream order, then passes the finished message to the session's
 * listener.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a HeroChangeMessage push: the change type, the land id, the hero and the land's heroes.
 * No header.
 */
public class HeroChangeReader implements IReader {

    final GameSession session;

    public HeroChangeReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        HeroChangeMessage message = new HeroChangeMessage();
        message.setAction(in.readInt());
        message.setOwnerId(in.readInt());
        // Each optional value is preceded by a presence flag. A false flag leaves that field null.
        if (in.readBoolean()) {
            Hero heroValue = new Hero();
            ItemRecordCodec.readFields(heroValue, in);
            message.setHero(heroValue);
        }
        if (in.readBoolean()) {
            // A count of 0 gives an empty array, which differs from an absent list (null).
            int count = UserInfoReader.readLength(in);
            Hero[] heroes = new Hero[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    heroes[i] = new Hero();
                    // Each hero is read by ItemRecordCodec, so the stream must follow that codec's
                    // field order.
                    ItemRecordCodec.readFields(heroes[i], in);
                }
            }
            message.setHeroes(heroes);
        }
        // The listener is called only after the whole record is read. An IOException part way
        // through means no callback.
        session.listener.onHeroChange(message);
    }
}
