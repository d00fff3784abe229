/*
 * Controller reply whose header comes from ControllerResponse and whose body is one RoomData
 * array, stored as given.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by TeamInfoReader, TeamNoticeReader, TeamStatusReader.
 */
public class TeamInfoRequest extends ControllerResponse {
    private RoomData[] rooms;

    public void setRooms(RoomData[] rooms) {
        this.rooms = rooms;
    }
}
