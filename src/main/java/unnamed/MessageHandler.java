package unnamed;

/**
 * The EventHandler role as the building and card views hold it; EventListener implements it.
 */
public interface MessageHandler extends EventHandler {
}
