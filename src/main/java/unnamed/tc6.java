package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Coroutine intrinsics under the short names the bundled callers use. */
public final class tc6 {
    private tc6() {
    }

    /** The continuation intercepted by its dispatcher (where it resumes). */
    public static Continuation y(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
