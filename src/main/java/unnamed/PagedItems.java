package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Holds one page's item list and a hasMore flag; EMPTY pairs an empty list with hasMore false.
 */
public final class PagedItems {
    public static final PagedItems EMPTY = new PagedItems(Collections.emptyList(), false);

    public final boolean hasMore;
    public final List items;

    public PagedItems(List items, boolean hasMore) {
        this.hasMore = hasMore;
        this.items = items;
    }
}
