package unnamed;

/** The callback a ValueResolver resolves through. */
public interface WbviewClient {
}
