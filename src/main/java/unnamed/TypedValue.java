/*
 * A plain pair whose package-private fields let TypedValueCodec fill them directly; only the
 * getters are public.
 */
package unnamed;

/**
 * A type and a value, as a land keeps them for its conditions (type 2: highest level allowed) and
 * for its wounded troops (unit type and count).
 */
public class TypedValue {
	int type;
	int value;

	public int getType() {
		return type;
	}

	public int getValue() {
		return value;
	}
}
