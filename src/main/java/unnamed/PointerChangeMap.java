package unnamed;

import android.util.LongSparseArray;

/** The pointer changes of one input event, keyed by pointer id. */
public final class PointerChangeMap extends LongSparseArray<Object> {
}
