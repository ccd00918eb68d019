package unnamed;

import java.util.Objects;

/** Null-safe equality (Kotlin's areEqual). */
public final class b83 {
    private b83() {
    }

    public static boolean d(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
