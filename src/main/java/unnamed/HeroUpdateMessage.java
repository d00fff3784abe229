/*
 * Built by HeroUpdateReader, with equipment null when the push flags it absent. getInfo and
 * getTroop return the same Equipment as getEquipment, and getAction returns the change type.
 */
package unnamed;

/**
 * Push about one piece of equipment: added, replaced or removed. The getters under other names
 * are the same fields as the handlers name them.
 */
public class HeroUpdateMessage {
    /** 1 add, 2 replace, 3 remove. */
    private int type;
    private Equipment equipment;

    public int getType() {
        return type;
    }

    public int getAction() {
        return type;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public Equipment getInfo() {
        return equipment;
    }

    public Equipment getTroop() {
        return equipment;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }
}
