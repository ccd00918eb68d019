package unnamed;

/** Hands out the asset records' store of the bound database service (WeightRepository key). */
public final class AssetHolder {

    private AssetHolder() {
    }

    public static AssetStore getStore() {
        return new AssetStore((DataAccessor) Modules.getInstance(WeightRepository.class));
    }
}
