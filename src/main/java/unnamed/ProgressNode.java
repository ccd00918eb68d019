package unnamed;

/** A progress node: its pipeline and the last value read from it. */
public final class ProgressNode {
    public Pipeline pipeline;
    public long lastValue;
}
