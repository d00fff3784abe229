/*
 * Returns the same bus object that EventBus.getInstance gives, so listeners registered through
 * either name share it.
 */
package unnamed;

import framework.server.game.IEventHandlerManager;

/**
 * The shared EventBus under the name the charge manager uses for its config replies.
 */
public class ConfigDispatcher {

    public static IEventHandlerManager getInstance() {
        return EventBus.getInstance();
    }
}
