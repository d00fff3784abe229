/*
 * Decodes a Product list into an EventProductList for handleProductList, after
 * ControllerResponse.read has consumed the shared response fields. The list is guarded by a flag
 * and an int count. Each Product has its own flag and is filled by ProductStreamReader, or left
 * null when the flag is false.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductListReader implements IReader {

	final GameSession session;

	@Override
	public void read(DataInputStream in) throws IOException {
		EventProductList event = new EventProductList();
		ControllerResponse.read(event, in);
		if(in.readBoolean()) {
			int count = readLength(in);
			List<Product> products = new ArrayList<Product>();
			for(int i = 0; i < count; i++) {
				Product product = null;
				if(in.readBoolean()) {
					product = new Product();
					ProductStreamReader.read(product, in);
				}
				products.add(product);
			}

			event.setProducts(products.toArray(new Product[products.size()]));
		}
		session.handler.handleProductList(event);
	}

	public ProductListReader(GameSession session) {
		this.session = session;
	}

	private static int readLength(DataInputStream in) throws IOException {
		int length = in.readInt();
		// Negative counts abort with an IOException, and zero gives an empty array.
		if(length < 0) {
			throw new IOException("Invalid array length: " + length);
		}
		return length;
	}
}
