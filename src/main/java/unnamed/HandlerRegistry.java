/*
 * Returns the same EventBus singleton as EventBus.getInstance, typed as IEventHandlerManager for
 * its callers.
 */
package unnamed;

import framework.server.game.IEventHandlerManager;

/**
 * The shared EventBus under the name some views and stores use.
 */
public class HandlerRegistry {

    public static IEventHandlerManager getInstance() {
        return EventBus.getInstance();
    }
}
