package unnamed;

// SKEL
public class SyncStateFlag {
}
