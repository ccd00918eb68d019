/*
 * Measures, places and draws a layout node through a ChildMeasurer modifier wrapped around an
 * inner coordinates node. remeasure lets the modifier lay out the wrapped node and stores the
 * result, which placeWithLayer later uses to place the children. drawContent draws the wrapped
 * node and, when the owner shows layout bounds, a rectangle over this node's size. Alignment lines
 * come from the optional ScrollableNode delegate's cache, or are calculated when there is no
 * delegate.
 */
package unnamed;

import android.graphics.Paint;

public final class ModifierLayoutNode extends LayoutCoordinates2 {

    public static final PaintWrapper DEBUG_BOUNDS_PAINT = MultiRoleSingleton.createPaint();
    public ChildMeasurer modifier;
    public ScrollableNode delegate;

    static {
        DEBUG_BOUNDS_PAINT.setColor(ColorValues.debugBounds);
        ((Paint) DEBUG_BOUNDS_PAINT.nativePaint).setStrokeWidth(1.0F);
        DEBUG_BOUNDS_PAINT.setStyle(1);
    }

    /**
     * A delegate is made only when the layout node has a delegateRoot, and ensureDelegate can add
     * one later. A modifier whose node kindSet has bit 512 set is refused through
     * DynamicSetting.throwClassCast.
     */
    public ModifierLayoutNode(LayoutTreeNode layoutNode, ChildMeasurer measure) {
        super(layoutNode);
        this.modifier = measure;
        this.delegate = layoutNode.delegateRoot != null ? new ScrollableNode(this) : null;
        if ((((ModifierChainNode) measure).node.kindSet & 512) != 0) {
            DynamicSetting.throwClassCast();
            throw null;
        }
    }

    @Override
    public final ModifierChainNode getLayoutNode() {
        return ((ModifierChainNode) this.modifier).node;
    }

    @Override
    public final void drawContent(Canvas2 canvas, DrawLayer targetDensity) {
        // The wrapped content is drawn first so the bounds rectangle lands on top of it.
        wrapped.draw(canvas, targetDensity);
        if (((OwnerView) HostResolver.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            LayoutCoordinates2 ownerCoordinates = this.wrapped;
            // outline the bounds when they differ from the wrapped node's
            if (ownerCoordinates != null
                    && (!PackedIds.areEqual(this.measuredSize, ownerCoordinates.measuredSize)
                    || !PackedOffsets.areEqual(ownerCoordinates.position, 0L))) {
                // measuredSize packs width in the high 32 bits and height in the low 32. The
                // rectangle is inset by half a unit, so a 100×40 size spans 0.5, 0.5 to 99.5,
                // 39.5.
                long size = this.measuredSize;
                int width = (int) (size >> 32);
                int height = (int) (size & 0xffffffffL);
                canvas.drawRect(0.5F, 0.5F, width - 0.5F, height - 0.5F, DEBUG_BOUNDS_PAINT);
            }
        }
    }

    public final void setModifier(ChildMeasurer measure) {
        // Bit 512 is checked only for a modifier that differs from the current one; a refused
        // modifier leaves the old one in place.
        if (!measure.equals(this.modifier) && (((ModifierChainNode) measure).node.kindSet & 512) != 0) {
            DynamicSetting.throwClassCast();
            return;
        }
        this.modifier = measure;
    }

    @Override
    public final MeasuredPlaceable remeasure(long constraints) {
        // Constraints are stored before measuring, and onMeasured runs only after the result is
        // set.
        setMeasurementConstraints(constraints);
        ChildMeasurer modifier = this.modifier;
        LayoutCoordinates2 inner = wrapped;
        setMeasureResult(modifier.layoutChild(this, inner, constraints));
        onMeasured();
        return this;
    }

    @Override
    public final void ensureDelegate() {
        if (delegate == null) {
            delegate = new ScrollableNode(this);
        }
    }

    @Override
    public final DelegateNode getDelegate() {
        return delegate;
    }

    @Override
    public final int getAlignmentLine(AlignmentKey alignmentLine) {
        if (delegate != null) {
            Waiter alignmentValues = this.delegate.alignmentLinesCache;
            // A line missing from the cache yields Integer.MIN_VALUE.
            int index = alignmentValues.indexOf(alignmentLine);
            if (index >= 0) {
                return alignmentValues.values[index];
            } else {
                return Integer.MIN_VALUE;
            }
        } else {
            return AlignmentHelper.calculateAlignmentLine(this, alignmentLine);
        }
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, Transformer4 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // isPlacingForAlignment is passed to the wrapped node only while the children are placed,
        // then reset to false.
        if (!isShallowPlacing) {
            onPlaced();
            PlaceableBase inner = wrapped;
            inner.isPlacingForAlignment = isPlacingForAlignment;
            getMeasureResult().placeChildren();
            inner.isPlacingForAlignment = false;
        }
    }
}
