/*
 * Carries a single ScoreEntry, which the reader sets after decoding.
 */
package unnamed;

/**
 * Message decoded by SkillInfoReader.
 */
public class SkillInfo {
    private ScoreEntry entry;

    public void setEntry(ScoreEntry entry) {
        this.entry = entry;
    }
}
