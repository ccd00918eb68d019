package unnamed;

import java.util.Collection;

/** Collection helpers: h() is the size of a collection, or the default for other iterables. */
public final class wp0 {
    private wp0() {
    }

    public static int h(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
