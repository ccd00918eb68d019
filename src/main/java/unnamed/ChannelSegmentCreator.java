/*
 * Adapts kotlinx.coroutines' two-argument createSegment function to ObjectPairFunction. combine
 * unboxes a segment id and a previous segment, then builds the next ChannelSegment linked after
 * the previous one on the same channel.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

import java.util.Objects;

public final class ChannelSegmentCreator extends FunctionReferenceImpl implements ObjectPairFunction {
    public static final ChannelSegmentCreator CREATE_SEGMENT;

    static {
        CREATE_SEGMENT = new ChannelSegmentCreator(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        long j = ((Number) obj).longValue();
        ChannelSegment previous = (ChannelSegment) obj2;
        // Reads a static of BufferedChannelKt (its NULL_SEGMENT is private to the library).
        int segmentSize = BufferedChannelKt.SEGMENT_SIZE;
        // A null previous segment, or one whose channel is null, ends in NullPointerException
        // instead of producing a segment.
        return new ChannelSegment(j, previous, Objects.requireNonNull(previous.getChannel()), 0);
    }

    public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
