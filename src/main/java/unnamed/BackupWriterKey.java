package unnamed;

/** Modules key, bound to BackupWriter in BetterWeightApplication. */
public interface BackupWriterKey {
}
