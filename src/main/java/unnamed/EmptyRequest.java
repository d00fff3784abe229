package unnamed;

/**
 * Message decoded by EmptyRequestReader.
 */
public class EmptyRequest {
}
