/*
 * Address record filled by AddressStreamReader through setters; it has no getters, so the fields
 * are written but not read inside this class.
 */
package unnamed;

/**
 * Record decoded by AddressStreamReader.
 */
public class AddressDetail {
    private String city;
    private int latitude;
    private int longitude;
    private String state;
    private String street;
    private int type;
    private int unit;
    /**
     * An int, so a code with a leading zero loses it, e.g. 02134 is kept as 2134.
     */
    private int zip;

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setZip(int zip) {
        this.zip = zip;
    }
}
