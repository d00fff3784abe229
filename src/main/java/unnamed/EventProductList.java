/*
 * Holds the product array decoded from a product-list message; the setter stores the array
 * reference as given.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ProductListReader.
 */
public class EventProductList extends ControllerResponse {
    private Product[] products;

    public void setProducts(Product[] products) {
        this.products = products;
    }
}
