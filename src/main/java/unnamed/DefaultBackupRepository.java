package unnamed;

// SKELETON
public class DefaultBackupRepository {
}
