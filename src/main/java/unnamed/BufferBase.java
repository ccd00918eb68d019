package unnamed;

/**
 * Helpers of relation loading: a key map too large for one query (SQLite allows 999 bound
 * parameters) is loaded in chunks, each chunk's results copied back into the map.
 */
public final class BufferBase {
    public static final int MAX_BIND_PARAMETER_CNT = 999;

    private BufferBase() {
    }

    /**
     * Calls loader with chunks of at most 999 keys of map (values as they are), then puts each
     * chunk's loaded values back into map.
     */
    public static void processInChunks(AssetEntryMap map, boolean isRelationCollection, Transformer4 loader) {
        AssetEntryMap chunk = new AssetEntryMap(MAX_BIND_PARAMETER_CNT);
        int size = map.size();
        int index = 0;
        while (index < size) {
            chunk.put(map.keyAt(index), map.valueAt(index));
            index++;
            if (chunk.size() == MAX_BIND_PARAMETER_CNT || index == size) {
                loader.transform(chunk);
                for (int i = 0; i < chunk.size(); i++) {
                    map.put(chunk.keyAt(i), chunk.valueAt(i));
                }
                chunk.clear();
            }
        }
    }
}
