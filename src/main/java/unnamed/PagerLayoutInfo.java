package unnamed;

import java.util.List;

/** What a pager shows now: its visible pages (PageInfo), first to last. */
public final class PagerLayoutInfo {
    public final List visibleItems;

    public PagerLayoutInfo(List visibleItems) {
        this.visibleItems = visibleItems;
    }
}
