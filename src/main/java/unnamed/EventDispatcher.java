/*
 * Delegates every call to EventBus.getInstance and holds no state of its own.
 */
package unnamed;

import framework.server.game.IEventHandlerManager;

/**
 * The shared EventBus under the name some views and stores use.
 */
public class EventDispatcher {

    public static IEventHandlerManager getInstance() {
        return EventBus.getInstance();
    }
}
