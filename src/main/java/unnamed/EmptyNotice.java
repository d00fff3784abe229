package unnamed;

/**
 * Message decoded by EmptyNoticeReader.
 */
public class EmptyNotice {
}
