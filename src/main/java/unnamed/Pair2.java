/*
 * Holds two values compared by value. equals matches both halves with Objects.equals, so null
 * halves are allowed, and hashCode combines their hashes so that equal pairs hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * Two values (kotlin.Pair).
 */
public final class Pair2<A, B> {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check ignores type arguments, so pairs with equal values match whatever
        // their declared types.
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null half hashes as 0, so (null, 5) gives 0 * 31 + 5 = 5.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
