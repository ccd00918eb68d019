package unnamed;

/** A paged source: offset of the first item and the page size (negative: no paging). */
public class PagedSource {
    public int offset;
    public int limit = -1;

    public int computeBound(int offset, int limit) {
        return offset + limit;
    }
}
