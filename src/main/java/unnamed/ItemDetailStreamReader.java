/*
 * Decodes an ItemDetail: five fixed scalars, two optional strings, then two optional SubItem
 * arrays sharing one encoding, a presence byte, an int count and per-element presence bytes, with
 * each present element decoded by SubItemStreamReader.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemDetailStreamReader {

    public static final void read(ItemDetail itemDetail, DataInputStream dataInputStream) throws IOException {
        itemDetail.setId(dataInputStream.readInt());
        // The timestamp is an eight-byte long read between four-byte ints.
        itemDetail.setTimestamp(dataInputStream.readLong());
        itemDetail.setStatus(dataInputStream.readInt());
        itemDetail.setPriority(dataInputStream.readInt());
        itemDetail.setFlags(dataInputStream.readInt());

        if (dataInputStream.readBoolean()) {
            itemDetail.setName(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            itemDetail.setDescription(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
             // The count is the number of elements that follow, not a byte length.
             int subItemCount = dataInputStream.readInt();
             // A negative count is rejected with IOException before any list is built; a zero
             // count yields an empty array.
             if (subItemCount < 0) {
                 throw new IOException("Invalid array length: " + subItemCount);
             }
             List<SubItem> subItemList = new ArrayList<SubItem>();
             for (int i = 0; i < subItemCount; i++) {
                 SubItem subItem = null;
                 // An absent element is stored as null, so the array length always equals the
                 // count, e.g. count 3 with flags true, false, true gives [item, null, item].
                 if (dataInputStream.readBoolean()) {
                     subItem = new SubItem();
                     SubItemStreamReader.read(subItem, dataInputStream);
                 }
                 subItemList.add(subItem);
             }
             SubItem[] subItemArray = subItemList.toArray(new SubItem[subItemList.size()]);
             itemDetail.setSubItems(subItemArray);

        }
        if (dataInputStream.readBoolean()) {
             int extraItemCount = dataInputStream.readInt();
             if (extraItemCount < 0) {
                 throw new IOException("Invalid array length: " + extraItemCount);
             }
             List<SubItem> extraItemList = new ArrayList<SubItem>();
             for (int i = 0; i < extraItemCount; i++) {
                 SubItem subItem = null;
                 if (dataInputStream.readBoolean()) {
                     subItem = new SubItem();
                     SubItemStreamReader.read(subItem, dataInputStream);
                 }
                 extraItemList.add(subItem);
             }
             SubItem[] subItems = extraItemList.toArray(new SubItem[extraItemList.size()]);
             itemDetail.setExtraItems(subItems);

        }
    }

}
