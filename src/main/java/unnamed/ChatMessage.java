package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ChatReader, EmptyReaderA, EmptyReaderB.
 */
public class ChatMessage extends ControllerResponse {
}
