/*
 * Pair of two ints compared field by field. The hash is first * 31 + second, so (1, 2) hashes to
 * 33 and equal pairs hash alike.
 */
package unnamed;

/** Two ints. */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntPair && ((IntPair) o).first == this.first && ((IntPair) o).second == this.second;
    }

    @Override
    public int hashCode() {
        return this.first * 31 + this.second;
    }
}
