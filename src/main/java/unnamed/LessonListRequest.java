/*
 * Carries the LessonDetail array that LevelListReader sets, next to the fields inherited from
 * ControllerResponse.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by LevelListReader.
 */
public class LessonListRequest extends ControllerResponse {
    private LessonDetail[] lessons;

    public void setLessons(LessonDetail[] lessons) {
        this.lessons = lessons;
    }
}
