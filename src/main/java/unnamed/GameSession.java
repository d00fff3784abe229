package unnamed;

/**
 * The connection state every reader is built with: the three targets the decoded messages are
 * handed to.
 */
public class GameSession {

    public final SessionController controller = new SessionController();
    public final SessionListener listener = new SessionListener();
    public final SessionHandler handler = new SessionHandler();
}
