/*
 * Reacts to sizes passed to onSizeChanged and starts a snap animation when source bounds that
 * needed no scroll at the old size would need one at the new size. Sizes and offsets are longs
 * packing two 32-bit halves, and the orientation ordinal picks the half: low for 0, high for 1.
 * isWithinTolerance tests bounds through toPackedOffset, getScrollOffset picks bounds from the
 * request history, and each distance comes from the ScrollSpec read through NotificationHelper.
 */
package unnamed;

public final class SnapAnimator extends BaseItem implements TrackableEvent, TimedEventListener
{
    public Orientation orientation;
    public final ScrollRange range;
    public boolean reversed;
    public final ValueProvider source;
    public final ContentResolverHolder history;
    /**
     * Last size given to onSizeChanged; while 0, getScrollOffset returns 0.
     */
    public long packedOffset;
    public boolean launched;
    public boolean running;
    
    public SnapAnimator(final Orientation orientation, final ScrollRange range, final boolean reversed, final ValueProvider source) {
        this.orientation = orientation;
        this.range = range;
        this.reversed = reversed;
        this.source = source;
        this.history = new ContentResolverHolder(11);
        this.packedOffset = 0L;
    }

    /**
     * Bit 1 of n3 replaces the size with packedOffset, bit 2 replaces the offset with 0; true when
     * both float halves of the distance are at most 0.5 in magnitude, so 0.4 passes and 0.6 fails.
     */
    public static boolean isWithinTolerance(final SnapAnimator snapAnimator, final FloatRect floatRect, final long n, final long n2, final int n3) {
        long n4 = n;
        if ((n3 & 0x1) != 0x0) {
            n4 = snapAnimator.packedOffset;
        }
        long n5 = n2;
        if ((n3 & 0x2) != 0x0) {
            n5 = 0L;
        }
        final long packedOffset = snapAnimator.toPackedOffset(floatRect, n4, n5);
        return Math.abs(Float.intBitsToFloat((int)(packedOffset >> 32))) <= 0.5f && Math.abs(Float.intBitsToFloat((int)(packedOffset & 0xFFFFFFFFL))) <= 0.5f;
    }

    @Override
    public final boolean isInvalidatedAutomatically() {
        return false;
    }

    @Override
    public final void onSizeChanged(final long n) {
        final long previous = this.packedOffset;
        this.packedOffset = n;
        final int ordinal = this.orientation.ordinal();
        int comparison;
        // Only the axis half is compared, so a change in the other dimension never launches
        // anything.
        if (ordinal != 0) {
            if (ordinal != 1) {
                DynamicSetting.throwNoWhenBranch();
                return;
            }
            comparison = IntMath.compare((int)(n >> 32), (int)(previous >> 32));
        }
        else {
            comparison = IntMath.compare((int)(n & 0xFFFFFFFFL), (int)(previous & 0xFFFFFFFFL));
        }
        // Container shrank: keep the tracked bounds in view if they were visible before
        if (comparison < 0) {
            // Delta is the axis shrink in the same half, e.g. 1000 to 800 gives 200 in the low
            // half when Vertical; reversed gives 0.
            final long delta = !this.reversed
                    ? this.orientation == Orientation.Vertical ? (int)(previous & 0xFFFFFFFFL) - (int)(n & 0xFFFFFFFFL) & 0xFFFFFFFFL
                    : (long)((int)(previous >> 32) - (int)(n >> 32)) << 32 : 0L;
            final FloatRect rect = (FloatRect)this.source.get();
            // Launches only if the bounds fit at the previous size with no offset, not at the new
            // size offset by delta, and nothing is running or launched.
            if (rect != null && !this.running && !this.launched && isWithinTolerance(this, rect, previous, 0L, 2) && !isWithinTolerance(this, rect, 0L, delta, 1)) {
                this.launched = true;
                this.launchAnimation(delta);
            }
        }
    }

    /**
     * Walks requests from the last item down, skipping missing bounds, moving to earlier bounds
     * while each fits the axis size and stopping at the first larger one, used only if none fit
     * before. With A fits, B too big, C fits, D fits and D last, the result is C.
     */
    public final float getScrollOffset(final ScrollSpec spec, final long n) {
        if (PackedIds.areEqual(this.packedOffset, 0L)) {
            return 0.0f;
        }
        final FixedStack list = (FixedStack)this.history.content;
        FloatRect rect = null;
        FloatRect rect2 = null;
        int n2 = list.size - 1;
        final Object[] items = list.items;
        if (n2 < items.length) {
            while (n2 >= 0) {
                final FloatRect rect3 = (FloatRect)((ScrollRequest)items[n2]).bounds.get();
                if (rect3 != null) {
                    final long packedSize = rect3.packedSize();
                    final long x = SerialUtils.toSize(this.packedOffset);
                    final int ordinal = this.orientation.ordinal();
                    int n4;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            DynamicSetting.throwNoWhenBranch();
                            return 0.0f;
                        }
                        n4 = Float.compare(Float.intBitsToFloat((int)(packedSize >> 32)), Float.intBitsToFloat((int)(x >> 32)));
                    }
                    else {
                        n4 = Float.compare(Float.intBitsToFloat((int)(packedSize & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(x & 0xFFFFFFFFL)));
                    }
                    if (n4 > 0) {
                        if (rect2 == null) {
                            rect2 = rect3;
                        }
                        break;
                    }
                    rect2 = rect3;
                }
                --n2;
            }
        }
        // Without request bounds, source bounds count only after a launch; otherwise the result is
        // 0.
        if (rect2 == null) {
            if (this.launched) {
                rect = (FloatRect)this.source.get();
            }
            if (rect == null) {
                return 0.0f;
            }
            rect2 = rect;
        }
        final long x2 = SerialUtils.toSize(this.packedOffset);
        final int ordinal2 = this.orientation.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 == 1) {
                final float left = rect2.left;
                return spec.scrollDistance(left - (int)(n >> 32), rect2.right - left, Float.intBitsToFloat((int)(x2 >> 32)));
            }
            DynamicSetting.throwNoWhenBranch();
            return 0.0f;
        }
        final float top = rect2.top;
        return spec.scrollDistance(top - (int)(n & 0xFFFFFFFFL), rect2.bottom - top, Float.intBitsToFloat((int)(x2 & 0xFFFFFFFFL)));
    }

    /**
     * Logs but continues if already running, then starts a SnapAnimationJob for delta n in
     * coroutineScope(); running is not set here.
     */
    public final void launchAnimation(final long n) {
        final ScrollSpec spec = (ScrollSpec)NotificationHelper.readCompositionLocal(this, ThreadingConfig.executor);
        if (this.running) {
            Log2.error("launchAnimation called when previous animation was running");
        }
        final ScrollSpec spec2 = (ScrollSpec)NotificationHelper.readCompositionLocal(this, ThreadingConfig.executor);
        spec2.getClass();
        ScrollSpec.Companion.getClass();
        final TaskScope scope = this.coroutineScope();
        TransactionUtils.launch(scope, null, Dispatcher.UNDISPATCHED, new SnapAnimationJob(this, new AnimationRunner(ScrollSpecDefaults.defaultAnimationSpec), spec, n, null), 1);
    }

    /**
     * Asks the ScrollSpec for the distance that brings the rectangle, measured from n2's axis
     * half, within the axis size of n, and packs it as float bits into the axis half with 0.0f in
     * the other.
     */
    public final long toPackedOffset(final FloatRect floatRect, final long n, final long n2) {
        final long x = SerialUtils.toSize(n);
        final int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                final ScrollSpec spec = (ScrollSpec)NotificationHelper.readCompositionLocal(this, ThreadingConfig.executor);
                final float left = floatRect.left;
                return (long)Float.floatToRawIntBits(spec.scrollDistance(left - (int)(n2 >> 32), floatRect.right - left, Float.intBitsToFloat((int)(x >> 32)))) << 32 | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            }
            DynamicSetting.throwNoWhenBranch();
            return 0L;
        }
        final ScrollSpec spec2 = (ScrollSpec)NotificationHelper.readCompositionLocal(this, ThreadingConfig.executor);
        final float top = floatRect.top;
        final float distance = spec2.scrollDistance(top - (int)(n2 & 0xFFFFFFFFL), floatRect.bottom - top, Float.intBitsToFloat((int)(x & 0xFFFFFFFFL)));
        return (long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(distance) & 0xFFFFFFFFL);
    }
}
