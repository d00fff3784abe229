/*
 * A JSONException subtype, so code that catches JSONException also catches it; it carries only a
 * message.
 */
package unnamed;

import org.json.JSONException;

/**
 * Thrown when the downloaded key/value text is not a JSON array of {"k","v"} objects.
 */
public final class ConfigParseException extends JSONException {
    public ConfigParseException(String message) {
        super(message);
    }
}
