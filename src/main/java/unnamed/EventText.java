/*
 * Carries the single text string of a decoded text record.
 */
package unnamed;

/**
 * Message decoded by TextRecordReader.
 */
public class EventText {
    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
