package unnamed;

import kotlin.text.StringsKt;

/** String helpers (Kotlin's string extensions). */
public final class StringIndexUtils {
    private StringIndexUtils() {
    }

    /** Whether text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
