/*
 * Measures a modifier layout node's child. withOffset applies the constraints, lets the node's
 * modifier lay out the inner coordinator's delegate, and stores that result. measureChild records
 * each computed alignment position before returning it.
 */
package unnamed;

public final class ScrollableNode extends NodeDelegate {
    public final ModifierLayoutNode layoutNode;

    public ScrollableNode(ModifierLayoutNode layoutNode) {
        super(layoutNode);
        this.layoutNode = layoutNode;
    }

    @Override
    public final MeasuredPlaceable withOffset(long offset) {
        applyConstraints(offset);
        new Constraints2(offset);
        ModifierLayoutNode modifierLayoutNode = layoutNode;
        ChildMeasurer childMeasurer = modifierLayoutNode.modifier;
        LayoutCoordinates2 innerCoordinator = modifierLayoutNode.innerCoordinator;
        // These getClass calls only throw NullPointerException on null and otherwise have no
        // effect.
        innerCoordinator.getClass();
        NodeDelegate placeable = innerCoordinator.getDelegate();
        placeable.getClass();
        // Returning this means callers read the applied result from the node itself.
        applyResult(childMeasurer.layoutChild(this, placeable, offset));
        return this;
    }

    @Override
    public final int measureChild(AlignmentKey alignmentLine) {
        int position = UriUtils.calculatePosition(this, alignmentLine);
        HandlerManager loop = alignmentLines;
        loop.record(position, alignmentLine);
        return position;
    }
}
