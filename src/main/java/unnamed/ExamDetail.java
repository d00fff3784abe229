/*
 * Plain holder for one exam record, filled only through setters, one per field. It has two
 * strings, title and description, and seven ints: duration, id, level, attempt limit, pass score,
 * question count and score. There are no getters, and no field is checked against another.
 */
package unnamed;

/**
 * Record decoded by PosReader.
 */
public class ExamDetail {
    private String description;
    private int duration;
    private int id;
    private int level;
    private int maxAttempts;
    private int passScore;
    private int questionCount;
    private int score;
    private String title;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
