/*
 * Plain product record filled through setters, either by ArrayObjectReader directly or through the
 * Product subclass. It has no getters, so nothing here reads the values back. Price, stock and the
 * dimensions are ints, with no unit or range checked.
 */
package unnamed;

/**
 * Record decoded by ArrayObjectReader.
 */
public class ProductDetail {
    private int categoryId;
    private String description;
    private int height;
    private String name;
    private int price;
    private String sku;
    private int stock;
    private int weight;
    private int width;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
