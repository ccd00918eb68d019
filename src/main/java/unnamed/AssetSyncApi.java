package unnamed;

/** Module key of the asset sync scheduler. */
public interface AssetSyncApi {
}
