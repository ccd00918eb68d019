package unnamed;

// SKELETON
public class AssetSyncApi {
}
