/*
 * Response that adds a single RoomData, set through setRoom, to the ControllerResponse header.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by RoomExitReader, RoomJoinReader, RoomKickReader.
 */
public class RoomJoinRequest extends ControllerResponse {
    private RoomData room;

    public void setRoom(RoomData room) {
        this.room = room;
    }
}
