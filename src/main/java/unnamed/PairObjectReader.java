/*
 * Fills a ScoreData from a stream: an optional ScoreDetail parsed by ScoreStreamReader, an
 * optional ScoreSummary parsed by ScoreSummaryReader, then a time long. Each nested reader must
 * consume exactly its own bytes so that the flag and long after it line up.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PairObjectReader {

	public static final void readFields(ScoreData actorData, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            ScoreDetail scoreDetail = new ScoreDetail();
            ScoreStreamReader.read(scoreDetail, inputStream);

            actorData.setScoreDetail(scoreDetail);
        }
        if (inputStream.readBoolean()) {
            ScoreSummary scoreSummary = new ScoreSummary();
            ScoreSummaryReader.read(scoreSummary, inputStream);

            actorData.setScoreSummary(scoreSummary);
        }
        actorData.setTime(inputStream.readLong());
    }
}
