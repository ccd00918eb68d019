/*
 * Contract for a prioritised filter that checks items and contexts for a node and delivers to that
 * node.
 */
package unnamed;

public interface ChannelFilter {
    boolean accepts(BaseItem baseItem);

    void deliver(zf3 node, long j, FilterContext filterContext, int i, boolean z);

    int getPriority();

    boolean isEnabled(zf3 node);

    /**
     * Items count as ready by default, so implementers without a readiness rule can leave this
     * out.
     */
    default boolean isReady(BaseItem baseItem) {
        return true;
    }

    boolean supports(FilterContext filterContext, zf3 node);
}
