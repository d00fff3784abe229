/*
 * Decodes a fixed-size timestamp notice of an int, a long and a boolean, read in that order with
 * no optional parts, and passes it to onTimeStamp.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class TimeStampReader implements IReader {

    final GameSession session;

    public TimeStampReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final TimeStamp _notice = new TimeStamp();
        _notice.setValue(i_stream.readInt());
        _notice.setTime(i_stream.readLong());
        _notice.setFlag(i_stream.readBoolean());
        session.listener.onTimeStamp(_notice);
    }

}
