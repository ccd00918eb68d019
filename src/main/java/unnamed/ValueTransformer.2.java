/*
 * Placement step for a measured child. Given a PlacementScope, it packs the child's width and
 * height into one long. The node's processor turns that size and the stored offset into a
 * position, and the child is placed there, always using left-to-right direction.
 */
package unnamed;

final class ScrollPlacementBlock extends CompositionLocalBase implements Callback7 {
    public final ScrollableLayoutNode $node;
    public final long $offset;
    public final PlacedNode $this_measure;

    public ScrollPlacementBlock(ScrollableLayoutNode node, PlacedNode placeable, long offset) {
        super(1);
        this.$node = node;
        this.$this_measure = placeable;
        this.$offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope layout = (PlacementScope) obj;
        LayoutGraphProcessor lookaheadPassDelegate = this.$node.sizeHolder.processor;
        PlacedNode placeable = this.$this_measure;
        int i = placeable.width;
        // Width in the high 32 bits, height in the low 32 bits
        long size = (placeable.height & 4294967295L) | ((long) i << 32);
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        PlacementScope.place(layout, placeable, lookaheadPassDelegate.position(size, this.$offset, layoutDirection));
        return UnitValue.UNIT;
    }
}
