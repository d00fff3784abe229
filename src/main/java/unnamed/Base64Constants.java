/*
 * Holds the standard Base64 alphabet and its padding character.
 */
package unnamed;

final class Base64Constants {
	
	static String BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	static char PAD_CHAR = '=';
}
