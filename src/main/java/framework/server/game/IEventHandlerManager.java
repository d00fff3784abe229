/*
 * Registration contract for event handlers: a handler receives events from addHandler until
 * removeHandler is called with it.
 */
package framework.server.game;

import unnamed.EventHandler;

/**
 * The handler list behind the event bus: handlers added here receive every relayed event.
 */
public interface IEventHandlerManager {

    void addHandler(EventHandler handler);

    void removeHandler(EventHandler handler);
}
