package unnamed;

/** The registry of message extensions; none are registered. */
public final class ProtoRegistry {
    public static final ProtoRegistry empty = new ProtoRegistry();
    public static final ProtoRegistry instance = empty;
}
