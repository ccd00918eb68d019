package unnamed;

/** Turns an event into the bytes a transport sends; {@code kind} 28 encodes session events as JSON. */
public final class PayloadTransformer {
    public final int kind;
    public final Object owner;

    public PayloadTransformer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public byte[] apply(Object event) {
        return String.valueOf(event).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
