/*
 * Decodes a PosRequest for handlePosRequest: the base fields, then position, size and count as
 * four-byte ints, then an optional array of ExamDetail, each read by ExamStreamReader. Any
 * IOException skips dispatch entirely.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PosReader implements IReader {

    final GameSession handler;

    public PosReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final PosRequest request = new PosRequest();
        ControllerResponse.read(request, in);
        request.setPosition(in.readInt());
        request.setSize(in.readInt());
        // This count belongs to the request. The array length is a separate int, read only when
        // the next flag is true.
        request.setCount(in.readInt());

        if (in.readBoolean()) {
            final int count = in.readInt();
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<ExamDetail> exams = new ArrayList<ExamDetail>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    ExamDetail detail = new ExamDetail();
                    ExamStreamReader.read(detail, in);
                    exams.add(detail);
                } else {
                    // Null keeps the element's slot when its flag is false.
                    exams.add(null);
                }
            }

            request.setExams(exams.toArray(new ExamDetail[exams.size()]));
        }

        handler.controller.handlePosRequest(request);
    }
}
