package unnamed;

// SKELETON
public class BackupRepository {
}
