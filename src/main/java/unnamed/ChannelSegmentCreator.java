package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class ChannelSegmentCreator extends FunctionReferenceImpl implements ObjectPairFunction {
    public static final ChannelSegmentCreator CREATE_SEGMENT;

    static {
        CREATE_SEGMENT = new ChannelSegmentCreator(2, BufferedChannels.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        long j = ((Number) obj).longValue();
        ChannelSegment previous = (ChannelSegment) obj2;
        ChannelSegment nullSegment = BufferedChannels.NULL_SEGMENT;
        return new ChannelSegment(j, previous, Objects.requireNonNull(previous.channel), 0);
    }

    public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
