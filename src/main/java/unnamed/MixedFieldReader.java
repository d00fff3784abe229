/*
 * Fills a UserActorData from a stream in which most fields are optional. These are the name,
 * title, description, content and icon strings and two nested objects: an Attachment parsed by
 * AttachmentStreamReader and a ProfileData parsed by ProfileStreamReader. The required id, type,
 * time and level values sit between them, and an enabled byte ends the record. Each optional part
 * starts with a boolean flag; when it is false nothing more is read for that part and its setter
 * is not called.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MixedFieldReader {

	public static final void readFields(UserActorData userActorData, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            userActorData.setName(inputStream.readUTF());
        }
        if (inputStream.readBoolean()) {
            Attachment itemAttachment = new Attachment();
            AttachmentStreamReader.read(itemAttachment, inputStream);
            userActorData.setAttachment(itemAttachment);
        }
        if (inputStream.readBoolean()) {
            userActorData.setTitle(inputStream.readUTF());
        }
        if (inputStream.readBoolean()) {
            ProfileData profileData = new ProfileData();
            ProfileStreamReader.read(profileData, inputStream);

            userActorData.setProfileData(profileData);
        }
        if (inputStream.readBoolean()) {
            userActorData.setDescription(inputStream.readUTF());
        }
        userActorData.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            userActorData.setContent(inputStream.readUTF());
        }
        userActorData.setType(inputStream.readInt());
        userActorData.setTime(inputStream.readLong());
        userActorData.setLevel(inputStream.readInt());
        if (inputStream.readBoolean()) {
            userActorData.setIcon(inputStream.readUTF());
        }
        userActorData.setEnabled(inputStream.readBoolean());
    }
}
