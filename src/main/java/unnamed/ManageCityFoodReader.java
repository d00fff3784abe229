/*
 * Keeps the parent's read unchanged and overrides only deliver, so the wire layout stays shared
 * and only the handler differs.
 */
package unnamed;

/**
 * Decodes a ManageCityResult, as ManageCityCountReader does. The result goes to
 * handleManageCityFood.
 */
public class ManageCityFoodReader extends ManageCityCountReader {

    public ManageCityFoodReader(GameSession session) {
        super(session);
    }

    @Override
    protected void deliver(ManageCityResult message) {
        session.controller.handleManageCityFood(message);
    }
}
