/*
 * Reads a ReviewDetail: a rating int, optional title and body strings behind presence bytes,
 * helpful and total ints, then a verified flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ReviewStreamReader {

    public static final void read(ReviewDetail reviewDetail, DataInputStream dataInputStream) throws IOException {
        // The rating is stored as read, with no range check.
        reviewDetail.setRating(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            reviewDetail.setTitle(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            reviewDetail.setBody(dataInputStream.readUTF());

        }
        reviewDetail.setHelpful(dataInputStream.readInt());
        reviewDetail.setTotal(dataInputStream.readInt());
        reviewDetail.setVerified(dataInputStream.readBoolean());
    }

}
