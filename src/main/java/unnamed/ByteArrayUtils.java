package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Array helpers (Kotlin's array extensions). */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    /** The elements of array as a list, in order; an empty array gives an empty list. */
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
