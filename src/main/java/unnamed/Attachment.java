package unnamed;

/**
 * Record decoded by MixedFieldReader, PayloadReader.
 */
public class Attachment extends AttachmentDetail {
}
