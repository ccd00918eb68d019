package unnamed;
public class SnapshotBlob {
}
