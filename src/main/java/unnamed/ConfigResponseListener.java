package unnamed;

/**
 * The listener role for the charge configuration reply (onConfigResponse); it is an EventListener
 * registered on the shared bus.
 */
public class ConfigResponseListener extends EventListener {
}
