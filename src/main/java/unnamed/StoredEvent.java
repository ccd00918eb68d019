package unnamed;

/** An event kept on disk until it is sent to the backend (BackendStoredEvent). */
public interface StoredEvent {
}
