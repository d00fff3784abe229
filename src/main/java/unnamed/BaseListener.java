package unnamed;

/**
 * Root type of the game event handlers: anything typed BaseListener can be added to the EventBus.
 * EventListener holds the relay-to-handler mapping.
 */
public abstract class BaseListener implements EventHandler {
}
