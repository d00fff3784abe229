/*
 * Holds the result code and optional error text that every game-server reply begins with;
 * subclasses add their own fields, and readers call read first so decoding of the body starts
 * right after the header.
 */
package framework.server.game;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The common reply header every controller response starts with: the result code (1 = success)
 * and an optional error text.
 */
public class ControllerResponse {

    private int ok;
    private String errorMsg;

    public int get_ok() {
        return ok;
    }

    public void set_ok(int ok) {
        this.ok = ok;
    }

    public String get_errorMsg() {
        return errorMsg;
    }

    public void set_errorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Reads the header: an int result code, then the error text as a presence flag and UTF.
     */
    public static void read(ControllerResponse msg, DataInputStream in) throws IOException {
        msg.set_ok(in.readInt());
        // When the flag is false no UTF string is consumed and errorMsg stays null, so callers
        // that display it get null.
        if (in.readBoolean()) {
            msg.set_errorMsg(in.readUTF());
        }
    }
}
