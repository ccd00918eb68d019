package unnamed;

// SKELETON
public interface AssetFetcherFactory {
}
