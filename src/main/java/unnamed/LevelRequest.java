/*
 * Holds a level id, start, count and LessonDetail array, set by LevelReader next to the inherited
 * ControllerResponse fields. The class has setters only.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by LevelReader.
 */
public class LevelRequest extends ControllerResponse {
    private int count;
    private LessonDetail[] lessons;
    private int levelId;
    private int start;

    public void setCount(int count) {
        this.count = count;
    }

    public void setLessons(LessonDetail[] lessons) {
        this.lessons = lessons;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
