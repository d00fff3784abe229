/*
 * Room info response: on top of the ControllerResponse header it carries an array of RoomData, an
 * array of Credit, a text, an int value and a flag, each with its own setter.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by RoomInfoReader.
 */
public class RoomInfoRequest extends ControllerResponse {
    private Credit[] credits;
    private boolean flag;
    /**
     * Holds the array reference exactly as passed, so later changes to that array show up here
     * too.
     */
    private RoomData[] rooms;
    private String text;
    private int value;

    public void setCredits(Credit[] credits) {
        this.credits = credits;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setRooms(RoomData[] rooms) {
        this.rooms = rooms;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
