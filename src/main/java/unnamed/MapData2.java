/*
 * Holds one idle-hero offer as two ints: the template id is kept in id and the soldier count in
 * type. The getters read those raw fields back under clearer names.
 */
package unnamed;

/**
 * An idle hero offered on the map: the hero template (id) and how many soldiers come with it (type
 * field). IntPairReader fills it.
 */
public class MapData2 {
    private int id;
    private int type;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The hero template; the record's id. */
    public int getTemplateId() {
        return id;
    }

    /** Soldiers with the hero; the record's type field. */
    public int getCount() {
        return type;
    }
}
