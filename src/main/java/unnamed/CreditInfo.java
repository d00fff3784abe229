/*
 * Holds a decoded credit id and an optional name, both set through setters.
 */
package unnamed;

/**
 * Record decoded by CreditStreamReader.
 */
public class CreditInfo {
    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
