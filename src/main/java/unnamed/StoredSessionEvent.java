package unnamed;

// SKEL
public class StoredSessionEvent {
}
