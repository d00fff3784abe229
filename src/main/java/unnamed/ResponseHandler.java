package unnamed;

/**
 * The EventHandler role as the activity view holds it; EventListener implements it.
 */
public interface ResponseHandler extends EventHandler {
}
