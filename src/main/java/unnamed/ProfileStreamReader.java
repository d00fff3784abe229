/*
 * Decodes a ProfileDetail: nine optional strings each behind a presence byte, an int age, a
 * verified flag, an optional timezone, then an optional ExtraInfo array whose present elements are
 * decoded by ExtraInfoStreamReader.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProfileStreamReader {

    public static final void read(ProfileDetail profileDetail, DataInputStream dataInputStream) throws IOException {
        // When a flag is false, readUTF is not called and the matching field keeps whatever value
        // the object already had.
        if (dataInputStream.readBoolean()) {
            profileDetail.setNickname(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            profileDetail.setAvatarUrl(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            profileDetail.setBio(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            profileDetail.setLocation(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            profileDetail.setEmail(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            profileDetail.setPhone(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            profileDetail.setWebsite(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            profileDetail.setCompany(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            profileDetail.setTitle(dataInputStream.readUTF());

        }
        profileDetail.setAge(dataInputStream.readInt());
        // The verified flag is a value, not a presence byte, though both are read with
        // readBoolean.
        profileDetail.setVerified(dataInputStream.readBoolean());
        if (dataInputStream.readBoolean()) {
            profileDetail.setTimezone(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
             // The array is guarded twice: the outer flag says whether any array follows, and the
             // count gives its element total.
             int extraInfoCount = dataInputStream.readInt();
             // A negative count throws IOException; zero sets an empty array.
             if (extraInfoCount < 0) {
                 throw new IOException("Invalid array length: " + extraInfoCount);
             }
             List<ExtraInfo> extraInfoList = new ArrayList<ExtraInfo>();
             for (int i = 0; i < extraInfoCount; i++) {
                 ExtraInfo extraInfo = null;
                 // Absent elements become null entries, keeping the array length equal to the
                 // count.
                 if (dataInputStream.readBoolean()) {
                     extraInfo = new ExtraInfo();
                     ExtraInfoStreamReader.read(extraInfo, dataInputStream);
                 }
                 extraInfoList.add(extraInfo);
             }
             ExtraInfo[] extraInfoArray = extraInfoList.toArray(new ExtraInfo[extraInfoList.size()]);
             profileDetail.setExtraInfos(extraInfoArray);

        }
    }

}
