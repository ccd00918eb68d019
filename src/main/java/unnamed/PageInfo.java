package unnamed;

/** One visible page of a pager, by its index. */
public final class PageInfo {
    public final int index;

    public PageInfo(int index) {
        this.index = index;
    }
}
