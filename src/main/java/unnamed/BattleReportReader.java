/*
 * Reads a battle report from the game stream and passes it to the session's controller. It reads
 * the common response header first, then an optional array of report strings. Only after both does
 * it call handleBattleReport.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a BattleReportResponse: the header, then reportParts. The result goes to
 * handleBattleReport.
 */
public class BattleReportReader implements IReader {

    final GameSession session;

    public BattleReportReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        BattleReportResponse message = new BattleReportResponse();
        ControllerResponse.read(message, in);
        // A false flag leaves reportParts null. Each entry also has its own flag, so single parts
        // can be null.
        if (in.readBoolean()) {
            int count = UserInfoReader.readLength(in);
            String[] reportParts = new String[count];
            for (int i = 0; i < count; i++) {
                reportParts[i] = in.readBoolean() ? in.readUTF() : null;
            }
            message.setReportParts(reportParts);
        }
        session.controller.handleBattleReport(message);
    }
}
