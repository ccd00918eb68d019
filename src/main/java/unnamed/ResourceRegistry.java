/*
 * Shared INSTANCE holding three public, mutable slots that all start null.
 */
package unnamed;

public final class ResourceRegistry {

    public static final ResourceRegistry INSTANCE = new ResourceRegistry();

    public PhotoItem2 photoItem = null;
    public RangeState rangeState = null;
    public ActiveResourceMap resourceMap = null;
}
