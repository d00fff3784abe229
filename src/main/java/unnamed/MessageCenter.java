/*
 * Returns the same EventBus singleton as EventBus.getInstance, typed as the framework's event
 * handler manager interface.
 */
package unnamed;

import framework.server.game.IEventHandlerManager;

/**
 * The shared EventBus under the name some views and stores use.
 */
public class MessageCenter {

    public static IEventHandlerManager getInstance() {
        return EventBus.getInstance();
    }
}
