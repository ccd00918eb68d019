package unnamed;

// SKELETON
public class SnapshotHandle {
}
