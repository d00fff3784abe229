/*
 * Declares callbacks taking a ChatMessage header, a BlockRecord or a TrailerRecord;
 * implementations decide what each does, and the interface enforces no call order.
 */
package unnamed;

public interface ItemVisitor {

    void handleHeader(ChatMessage chatMessage);

    void handleBlock(BlockRecord blockRecord);

    void handleTrailer(TrailerRecord trailerRecord);

    void releaseHeader(ChatMessage chatMessage);

    void releaseBlock(BlockRecord blockRecord);

    void resetHeader(ChatMessage chatMessage);

    void resetBlock(BlockRecord blockRecord);

    void finishBlock(BlockRecord blockRecord);

    void cancelBlock(BlockRecord blockRecord);

    void flushBlock(BlockRecord blockRecord);
}
