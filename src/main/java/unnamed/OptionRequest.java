/*
 * Holds one CategoryDetail, set through its setter, with no getter.
 */
package unnamed;

/**
 * Message decoded by OptionReader.
 */
public class OptionRequest {
    private CategoryDetail category;

    public void setCategory(CategoryDetail category) {
        this.category = category;
    }
}
