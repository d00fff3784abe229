/*
 * Returns the flag with leading and trailing whitespace removed; a null flag throws
 * NullPointerException.
 */
package unnamed;

/**
 * Reads back what the terminal recorders wrote into their flag files: the text itself, without
 * surrounding blanks.
 */
public final class FlagDecoder {
    public static String decode(String flag) {
        return flag.trim();
    }
}
