/*
 * Implementations read one message's fields in wire order and pass the built object on; an
 * IOException aborts that message.
 */
package framework.server.game;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes the body of one game-server message and hands the result to its GameSession target.
 */
public interface IReader {

    void read(DataInputStream in) throws IOException;
}
