/*
 * Layout node for a shared-bounds transition. On each measure it clears the alignment spec when
 * the transition's current and target states match, and otherwise sets it once. A lookahead pass
 * measures the child, stores its packed size in offset and places it as it is. In the main pass,
 * when the lookahead predicate holds, it builds enter, exit and bounds tweens from the cache and
 * aligns the lookahead size within the constrained size. Otherwise it just measures and places the
 * child; reset clears the stored size.
 */
package unnamed;

public final class SharedBoundsNode extends BaseComponent {
    public Pipeline transitionState;
    public StaticProvidable lookahead;
    public SharedBoundsCache cache;
    public AnimationSpec animationSpec;
    // size from the last lookahead pass; -9223372034707292160L marks it as unset
    public long offset;
    public LayoutState layoutState;

    @Override
    public final RequestState2 layoutChild(LookaheadScope lookaheadScope, KeyedSource keyedSource, long constraints) {
        Object current = this.transitionState.current.read();
        Object target = this.transitionState.target.getValue();
        TransitionState preEnter = TransitionState.PreEnter;
        // An idle transition drops the spec; a running one gets the default spec once and keeps it
        // until the states match again.
        if (current == target) {
            this.animationSpec = null;
        } else if (this.animationSpec == null) {
            if (this.transitionState.segment().isTransitioning(preEnter, TransitionState.Visible)) {
                BoundsNode unusedBoundsNode = this.layoutState.node;
            } else {
                BoundsNode unusedBoundsNode2 = this.layoutState.node;
            }
            this.animationSpec = BundledEmojiList.DEFAULT;
        }
        boolean lookingAhead = lookaheadScope.isLookingAhead();
        PlacementAlignment alignmentLines = PlacementAlignment.NONE;
        if (lookingAhead) {
            LookaheadItem placeable = keyedSource.measure(constraints);
            int width = placeable.width;
            // Packs the width into the high 32 bits and the height into the low 32; for example,
            // 100x40 becomes (100L << 32) | 40, which is unpacked below with >> 32 and &
            // 0xffffffffL.
            long size = placeable.height & 0xffffffffL | (long) width << 32;
            // Kept for the next main pass, where it is the size the placement aligns from.
            this.offset = size;
            return lookaheadScope.layout((int) (size >> 32), (int) (size & 0xffffffffL), alignmentLines, new DeduplicatingObserver(placeable, 1));
        }
        if ((Boolean) this.lookahead.invoke()) {
            SharedBoundsCache cache = this.cache;
            TweenDefinition enterSpec = cache.enterSpec;
            TweenDefinition exitSpec = cache.exitSpec;
            Pipeline transition = cache.transition;
            BoundsEntry entry = cache.entry;
            BoundsNode entryNode = entry.node;
            LayoutState state = cache.state;
            TweenDefinition boundsSpec = cache.boundsSpec;
            TweenState enter = enterSpec != null ? enterSpec.create(new MeasurePolicyLambda(entry, state, 0), new MeasurePolicyLambda(entry, state, 1)) : null;
            TweenState exit = exitSpec != null ? exitSpec.create(new MeasurePolicyLambda(entry, state, 2), new MeasurePolicyLambda(entry, state, 3)) : null;
            BoundsOffset boundsOffset;
            // Before entering, the entry's measured bounds come first, with the state's as
            // fallback; otherwise the order is reversed. With neither measured, boundsOffset is
            // null.
            if (transition.current.read() == preEnter) {
                MeasuredBounds entryBounds = entryNode.measured;
                if (entryBounds != null) {
                    boundsOffset = new BoundsOffset(entryBounds.size);
                } else {
                    MeasuredBounds stateBounds = state.node.measured;
                    boundsOffset = stateBounds != null ? new BoundsOffset(stateBounds.size) : null;
                }
            } else {
                MeasuredBounds stateBounds = state.node.measured;
                if (stateBounds != null) {
                    boundsOffset = new BoundsOffset(stateBounds.size);
                } else {
                    MeasuredBounds entryBounds = entryNode.measured;
                    boundsOffset = entryBounds != null ? new BoundsOffset(entryBounds.size) : null;
                }
            }
            // Each of enter, exit and bounds is null when its spec is absent; transforms bundles
            // all three for the placement.
            TweenState bounds = boundsSpec != null ? boundsSpec.create(SwitchConverter.DEFAULT, new BillingCallbackLambda(boundsOffset, entry, state, 10)) : null;
            BillingCallbackLambda transforms = new BillingCallbackLambda(enter, exit, bounds, 9);
            LookaheadItem placeable = keyedSource.measure(constraints);
            int width = placeable.width;
            long measuredSize = placeable.height & 0xffffffffL | (long) width << 32;
            // Falls back to the current measured size while offset still holds the unset marker,
            // that is, before any lookahead pass has stored a size.
            long lookaheadSize = !PackedIds.areEqual(this.offset, -9223372034707292160L) ? this.offset : measuredSize;
            // The placed size is clamped to the constraints, while the lookahead size may lie
            // outside them.
            long size = ConstraintUtil.constrain(constraints, measuredSize);
            AnimationSpec alignment = this.animationSpec;
            // Without a spec the child is placed at offset zero; with one, the spec aligns the
            // lookahead size within the placed size, left to right.
            long position = Offsets.plus(alignment != null ? alignment.align(lookaheadSize, size, MeasureParams.Ltr) : 0L, 0L);
            return lookaheadScope.layout((int) (size >> 32), (int) (size & 0xffffffffL), alignmentLines, new BoundsPlacement(placeable, position, 0L, transforms));
        }
        // With neither lookahead nor the predicate active, the child is placed at its own measured
        // size with no transforms.
        LookaheadItem placeable = keyedSource.measure(constraints);
        return lookaheadScope.layout(placeable.width, placeable.height, alignmentLines, new DeduplicatingObserver(placeable, 2));
    }

    @Override
    public final void reset() {
        // Until a lookahead pass stores a new size, the main pass uses its own measured size.
        this.offset = -9223372034707292160L;
    }
}
