package unnamed;

/**
 * Mutable holder of three ints that start at 0 with either constructor, plus a shared DEFAULT
 * instance.
 */
public final class IntTriple {
    public static final IntTriple DEFAULT = new IntTriple(0);
    public int first;
    public int second;
    public int third;

    public IntTriple() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }

    public IntTriple(int i) {
    }
}
