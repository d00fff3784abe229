/*
 * Reply header plus the activity array; the array is whatever the decoder sets and stays null
 * until then.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by SlotListReader.
 */
public class ActivityListRequest extends ControllerResponse {
    private ActivityInfo[] activities;

    public void setActivities(ActivityInfo[] activities) {
        this.activities = activities;
    }

    public ActivityInfo[] getActivities() {
        return activities;
    }
}
