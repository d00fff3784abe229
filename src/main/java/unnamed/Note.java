package unnamed;

/**
 * Record decoded by ItemListStreamReader.
 */
public class Note extends NoteDetail {
}
