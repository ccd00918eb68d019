/*
 * Mutable navigation fields, plus a helper that gives the page index just beyond the visible pages
 * in either direction.
 */
package unnamed;

public final class ItemNavigationState {

    public boolean reverse;
    public int count;
    public float progress;
    public Cancellable scrollInfo;
    public int index;

    public static int neighborIndex(PagerLayoutInfo pagerState, boolean isForward) {
        // Forward gives one past the last visible page and backward one before the first; when the
        // first visible index is 0, the backward result is -1, so callers must range-check.
        if (isForward) {
            return ((PageInfo) CollectionUtils.last(pagerState.visibleItems)).index + 1;
        }
        return ((PageInfo) CollectionUtils.first(pagerState.visibleItems)).index - 1;
    }
}
