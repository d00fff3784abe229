/*
 * Holds an id, a type and a level, plus one nested ItemData record that stays null until setItem
 * is called.
 */
package unnamed;

/**
 * Message decoded by ItemInfoReader.
 */
public class ItemInfo {
    private int id;
    private ItemData item;
    private int level;
    private int type;

    public void setId(int id) {
        this.id = id;
    }

    public void setItem(ItemData item) {
        this.item = item;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setType(int type) {
        this.type = type;
    }
}
