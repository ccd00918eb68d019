package unnamed;

// SKEL
public class SyncStateStore {
}
