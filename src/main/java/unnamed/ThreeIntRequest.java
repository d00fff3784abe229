/*
 * Plain holder of a decoded message with one CounterData and three separate int values, each set
 * through its own setter; unset values stay 0 and counterData stays null.
 */
package unnamed;

/**
 * Message decoded by ThreeIntRequestReader.
 */
public class ThreeIntRequest {
    private CounterData counterData;
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    public void setCounterData(CounterData counterData) {
        this.counterData = counterData;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(int thirdValue) {
        this.thirdValue = thirdValue;
    }
}
