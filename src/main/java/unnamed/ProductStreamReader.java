/*
 * Reads a ProductDetail: optional name and sku, a category id, an optional description, then
 * price, stock, weight, width and height as ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ProductStreamReader {

    public static final void read(ProductDetail productDetail, DataInputStream dataInputStream) throws IOException {
        if (dataInputStream.readBoolean()) {
            productDetail.setName(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            productDetail.setSku(dataInputStream.readUTF());

        }
        // Each absent string still costs its presence byte, so with all three absent the record is
        // 3 + 24 = 27 bytes.
        productDetail.setCategoryId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            productDetail.setDescription(dataInputStream.readUTF());

        }
        productDetail.setPrice(dataInputStream.readInt());
        productDetail.setStock(dataInputStream.readInt());
        productDetail.setWeight(dataInputStream.readInt());
        productDetail.setWidth(dataInputStream.readInt());
        productDetail.setHeight(dataInputStream.readInt());
    }

}
