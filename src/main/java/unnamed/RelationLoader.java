/*
 * Runs one of three loader calls on a chunk of keys, chosen by kind, and returns a unit value to
 * mark that it is done.
 */
package unnamed;

/** Loads the related rows of one chunk of keys: kind 0 assets, 1 challenge days, 2 challenge kinds. */
public final class RelationLoader implements Transformer4 {
    public final MultiSourceLoader loader;
    public final DbConnection db;
    public final int kind;

    public RelationLoader(MultiSourceLoader loader, DbConnection db, int kind) {
        this.loader = loader;
        this.db = db;
        this.kind = kind;
    }

    @Override
    public Object transform(Object chunk) {
        // The chunk must be an AssetEntryMap, or the cast throws ClassCastException.
        AssetEntryMap map = (AssetEntryMap) chunk;
        switch (kind) {
            case 0:
                loader.loadAssets(db, map);
                break;
            case 1:
                loader.loadChallengeDays(db, map);
                break;
            // Any kind other than 0 or 1, not just 2, loads challenge kinds.
            default:
                loader.loadChallengeKinds(db, map);
                break;
        }
        return UnitValue.UNIT;
    }
}
