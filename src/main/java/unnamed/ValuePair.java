/*
 * An immutable pair of two values, either of which may be null. Equality and the hash both use the
 * two values.
 */
package unnamed;

import java.io.Serializable;

/** Two values, compared by both; prints as "(first, second)". */
public class ValuePair<A, B> implements Serializable {

    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValuePair)) {
            return false;
        }
        final ValuePair<?, ?> pair = (ValuePair<?, ?>) other;
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Null counts as 0, so (null, null) hashes to 0 and ("a", null) to 97 * 31 = 3007. Pairs
        // that are equal under Objects.equals get equal hashes.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
