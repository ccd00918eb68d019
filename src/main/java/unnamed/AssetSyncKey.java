package unnamed;

/** Modules key, bound to AssetSyncScheduler in BetterWeightApplication. */
public interface AssetSyncKey {
}
