/*
 * Charge-product record with four strings and three ints, each reached through a getter and setter
 * pair.
 */
package unnamed;

/**
 * Record decoded by ProfileStreamReader.
 */
public class ExtraInfo {
    private String code;
    private String productCode;
    private String productName;
    private int amount;
    private int gold;
    private int money;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGold() {
        return gold;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    /**
     * Declared after the other fields, but on the stream it is read between the product name and
     * the amount.
     */
    private String customCode;

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    /**
     * Returns the money field, the same value as getMoney, so setMoney sets the price as well.
     */
    public int getPrice() {
        return money;
    }
}
