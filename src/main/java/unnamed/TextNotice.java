/*
 * Holds the single text a notice message carries, set through setText.
 */
package unnamed;

/**
 * Message decoded by TextNoticeReader.
 */
public class TextNotice {
    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
