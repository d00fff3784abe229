/*
 * Reads six consecutive four-byte ints into an InvoiceDetail, 24 bytes in all, from id through
 * status; with no optional fields, order alone defines the layout.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class InvoiceStreamReader {

    public static final void read(InvoiceDetail invoiceDetail, DataInputStream dataInputStream) throws IOException {
        invoiceDetail.setId(dataInputStream.readInt());
        invoiceDetail.setOrderId(dataInputStream.readInt());
        invoiceDetail.setTotal(dataInputStream.readInt());
        invoiceDetail.setTax(dataInputStream.readInt());
        invoiceDetail.setDiscount(dataInputStream.readInt());
        invoiceDetail.setStatus(dataInputStream.readInt());
    }

}
