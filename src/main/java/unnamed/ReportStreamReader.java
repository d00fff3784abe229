/*
 * Decodes a ReportDetail: five ints, optional title and description, eleven ints, an optional url,
 * an offset int, optional author and footer, four ints, a published flag and a closing weight int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ReportStreamReader {

    public static final void read(ReportDetail reportDetail, DataInputStream dataInputStream) throws IOException {
        // With all five strings absent the record is 22 ints plus five flag bytes and the
        // published byte, 88 + 6 = 94 bytes.
        reportDetail.setId(dataInputStream.readInt());
        reportDetail.setType(dataInputStream.readInt());
        reportDetail.setOwnerId(dataInputStream.readInt());
        reportDetail.setCount(dataInputStream.readInt());
        reportDetail.setTotal(dataInputStream.readInt());

        // Each present string adds two length bytes plus its encoded bytes after its flag, so a
        // three-letter ASCII title adds five bytes.
        if (dataInputStream.readBoolean()) {
            reportDetail.setTitle(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            reportDetail.setDescription(dataInputStream.readUTF());

        }
        reportDetail.setWidth(dataInputStream.readInt());
        reportDetail.setHeight(dataInputStream.readInt());
        reportDetail.setDepth(dataInputStream.readInt());
        reportDetail.setPages(dataInputStream.readInt());
        reportDetail.setVersion(dataInputStream.readInt());
        reportDetail.setRevision(dataInputStream.readInt());
        reportDetail.setState(dataInputStream.readInt());
        reportDetail.setFlags(dataInputStream.readInt());
        reportDetail.setLevel(dataInputStream.readInt());
        reportDetail.setSeq(dataInputStream.readInt());
        reportDetail.setRank(dataInputStream.readInt());

        if (dataInputStream.readBoolean()) {
            reportDetail.setUrl(dataInputStream.readUTF());

        }
        reportDetail.setOffset(dataInputStream.readInt());

        if (dataInputStream.readBoolean()) {
            reportDetail.setAuthor(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            reportDetail.setFooter(dataInputStream.readUTF());

        }
        reportDetail.setPriority(dataInputStream.readInt());
        reportDetail.setSize(dataInputStream.readInt());
        reportDetail.setColor(dataInputStream.readInt());
        reportDetail.setMode(dataInputStream.readInt());
        // Published is a value byte read between mode and weight; moving it shifts the weight
        // read.
        reportDetail.setPublished(dataInputStream.readBoolean());
        reportDetail.setWeight(dataInputStream.readInt());
    }

}
