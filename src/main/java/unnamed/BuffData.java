/*
 * Record of one buff: an enabled flag, a ProductDetail and an int array of values, each set
 * separately by its reader.
 */
package unnamed;

/**
 * Record decoded by BuffInfoReader.
 */
public class BuffData {
    private boolean enabled;
    private ProductDetail productDetail;
    private int[] values;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setProductDetail(ProductDetail productDetail) {
        this.productDetail = productDetail;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
}
