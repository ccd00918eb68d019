package unnamed;

/** Modules key, bound to BackupReader in BetterWeightApplication. */
public interface BackupReaderKey {
}
