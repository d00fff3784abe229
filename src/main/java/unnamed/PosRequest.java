/*
 * Message holder filled through setters by PosReader, carrying a count, position, size and exam
 * details; nothing here reads the values back.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by PosReader.
 */
public class PosRequest extends ControllerResponse {
    private int count;
    private ExamDetail[] exams;
    private int position;
    private int size;

    public void setCount(int count) {
        this.count = count;
    }

    public void setExams(ExamDetail[] exams) {
        this.exams = exams;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
