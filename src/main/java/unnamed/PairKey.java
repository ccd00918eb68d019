/*
 * Key that pairs a ViewFinder with an int index. Two keys are equal when both key and index match,
 * and the hash is the key hash plus 31 times the index.
 */
package unnamed;

public final class PairKey extends ViewFinder {
    public final ViewFinder key;
    public final int index;

    public PairKey(ViewFinder key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PairKey) {
            PairKey o = (PairKey) other;
            return o.key.equals(this.key) && o.index == this.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + this.index * 31;
    }
}
