package unnamed;

// SKELETON
public interface AssetLoader {
}
