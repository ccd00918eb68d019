package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListHolder {
    /**
     * Shared empty result with no items and no more to load.
     */
    public static final ListHolder EMPTY = new ListHolder(Collections.emptyList(), false);

    public final boolean hasMore;
    public final List items;

    public ListHolder(List items, boolean hasMore) {
        this.hasMore = hasMore;
        this.items = items;
    }
}
