/*
 * Holds a decoded counter notice: the CounterData record and an int value, each filled through its
 * setter.
 */
package unnamed;

/**
 * Message decoded by CounterReader.
 */
public class CounterNotice {
    private CounterData counterData;
    private int value;

    public CounterData getCounterData() {
        return counterData;
    }

    public void setCounterData(CounterData counterData) {
        this.counterData = counterData;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
