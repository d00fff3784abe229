package unnamed;

/**
 * Record decoded by IntPairFieldReader.
 */
public class CheckinData {
    private int id;
    private int type;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
