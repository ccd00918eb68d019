package unnamed;

// SKEL
public interface StoredEvent {
}
