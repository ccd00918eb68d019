package unnamed;

/** Thrown when a message is missing required fields (protobuf's UninitializedMessageException). */
public class zzafy extends RuntimeException {
    public zzafy(String message) {
        super(message);
    }

    /** The same failure as a parse exception. */
    public final zzaeh a() {
        return new zzaeh(getMessage());
    }
}
