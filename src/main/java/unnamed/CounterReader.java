/*
 * Decodes a counter notice made of an optional CounterData, read by CounterStreamReader behind a
 * boolean flag, followed by a required int, and passes it to onCounter.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class CounterReader implements IReader {

    final GameSession session;

    public CounterReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        //CounterNotice
        final CounterNotice _notice = new CounterNotice();
        if (i_stream.readBoolean()) {
            final CounterData _element0 = new CounterData();
            CounterStreamReader.read(_element0, i_stream);
            _notice.setCounterData(_element0);
        }
        // This int is read whether or not the CounterData was present, so a present CounterData
        // must be fully consumed first or this value comes from the wrong bytes.
        _notice.setValue(i_stream.readInt());
        session.listener.onCounter(_notice);
    }

}
