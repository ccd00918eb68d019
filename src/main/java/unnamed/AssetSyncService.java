package unnamed;

/** Module key of the photo sync scheduler. */
public interface AssetSyncService {
}
