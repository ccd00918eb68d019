package unnamed;

/** Modules key, bound to ExportBinding in BetterWeightApplication. */
public interface BackupKey {
}
