/*
 * Handles a message with no payload: nothing is read from the stream, and each call passes a new
 * EmptyNotice to onEmptyNotice.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;

public class EmptyNoticeReader implements IReader {

    final GameSession session;

    public EmptyNoticeReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) {
        final EmptyNotice _notice = new EmptyNotice();
        session.listener.onEmptyNotice(_notice);
    }

}
