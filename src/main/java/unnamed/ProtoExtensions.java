package unnamed;

/** The message extensions passed to a parse; none are registered. */
public final class ProtoExtensions {
    public static final ProtoExtensions EMPTY = new ProtoExtensions();
}
