/*
 * Holds one asset id as an immutable StatefulCallback value.
 */
package unnamed;

public final class AssetIdKey implements StatefulCallback {
    public final long assetId;

    public AssetIdKey(long assetId) {
        this.assetId = assetId;
    }
}
