/*
 * Controller reply with the ControllerResponse header and one RoomData array as its body, stored
 * without copying.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by TeamClearReader, TeamSetReader, TeamUpdateReader.
 */
public class TeamRequest extends ControllerResponse {
    private RoomData[] rooms;

    public void setRooms(RoomData[] rooms) {
        this.rooms = rooms;
    }
}
