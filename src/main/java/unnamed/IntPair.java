package unnamed;

/**
 * 包含2个int数字的类
 *
 */
public final class IntPair
{
    private final int first;
    private final int second;

    public final int getFirst() {
        return first;
    }

    public final int getSecond() {
        return second;
    }

    /**
     * Immutable; both values are fixed at construction.
     */
    public IntPair(int i, int i2) {
        first = i;
        second = i2;
    }
}
