/*
 * Wraps Objects.equals: true when both values are null, false when only one is, else a.equals(b).
 */
package unnamed;

import java.util.Objects;

/** Null-safe equality (Kotlin's Intrinsics.areEqual). */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
