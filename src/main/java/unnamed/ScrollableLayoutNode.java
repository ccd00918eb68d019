/*
 * Measures one child per layoutChild call and records the chosen size in lastOffset. The size is
 * packed into a long, with the width in the high 32 bits and the other dimension in the low 32
 * bits. When a cache is set, the size comes from cache.getOrCompute through two ChildMeasureLambda
 * objects. Otherwise the item's own packed size is used.
 */
package unnamed;

public final class ScrollableLayoutNode extends BaseComponent {
    public LayoutCache cache;
    public SourceState sourceState;
    public SizeHolder sizeHolder;
    public long lastOffset;

    @Override
    public final RequestState2 layoutChild(final ur3 measureScope, final KeyedSource keyedSource, final long constraints) {
        final LayoutItem item = keyedSource.getById(constraints);
        long packed = 0L;
        measured: {
            if (measureScope.l()) {
                // In this branch lastOffset is left untouched, unlike the other two branches.
                packed = ((long)(int)item.packedHigh << 32 | ((long)(int)item.packedLow & 0xFFFFFFFFL));
            }
            else {
                final LayoutCache cache = this.cache;
                final int packedHigh = item.packedHigh;
                if (cache == null) {
                    packed = ((long)packedHigh << 32 | ((long)(int)item.packedLow & 0xFFFFFFFFL));
                    this.lastOffset = packed;
                    break measured;
                }
                // Example: packedHigh 100 and packedLow 40 pack to 100 << 32 | 40; the mask stops
                // a negative low half from filling the high bits.
                final long size = (long)packedHigh << 32 | ((long)(int)item.packedLow & 0xFFFFFFFFL);
                final LazyValue orCompute = cache.getOrCompute(new ChildMeasureLambda(this, size, 0), new ChildMeasureLambda(this, size, 1));
                this.sizeHolder.getClass();
                packed = ((PackedIds)orCompute.getValue()).packed;
                this.lastOffset = ((PackedIds)orCompute.getValue()).packed;
            }
        }
        final int width = (int)(packed >> 32);
        return measureScope.S(width, (int)(packed & 0xFFFFFFFFL), Alignments.DEFAULT, new ScrollPlacementBlock(this, item, packed));
    }

    @Override
    public final void reset() {
        this.lastOffset = -9223372034707292160L;
    }
}
