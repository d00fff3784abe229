package unnamed;

/**
 * Record decoded by ProductListReader.
 */
public class Product extends ProductDetail {
}
