package unnamed;

/**
 * Event payload carried by one EventBus channel; no reader decodes it yet.
 */
public class EventAey {
}
