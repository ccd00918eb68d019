package unnamed;

// SKEL
public class StoredErrorEvent {
}
