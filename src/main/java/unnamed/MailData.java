package unnamed;

/**
 * Record decoded by MailInfoReader.
 */
public class MailData extends MailData2 {
}
