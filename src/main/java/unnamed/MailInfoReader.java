package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes mail info: the shared response part, then optional mail data.
 */
public class MailInfoReader implements IReader {

    final GameSession session;

    public MailInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final MailInfo _request = new MailInfo();
        ControllerResponse.read(_request, i_stream);
        // False means no mail follows; setMail is not called.
        if (i_stream.readBoolean()) {
            final MailData _element1 = new MailData();
            NestedIntLongReader.readFields(_element1, i_stream);
            _request.setMail(_element1);
        }
        session.listener.onMailInfo(_request);
    }

}
