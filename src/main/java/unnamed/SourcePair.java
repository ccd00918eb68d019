/*
 * Pairs a channel-flow source with a result sink in two final fields set once by the constructor.
 */
package unnamed;

public final class SourcePair {
    public final AbstractChannelFlow source;
    public final ResultSink target;

    public SourcePair(AbstractChannelFlow source, ResultSink target) {
        this.source = source;
        this.target = target;
    }
}
