package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Maps a key of a configuration section to its part (the key paired with its value), or null when
 * the section has no value under that key. (Kind 9.)
 */
public final class SectionKeyMapper implements Function2<ReadOnlyConfigMap, String, Object> {
    public final int kind;
    public final SyncSection section;

    public SectionKeyMapper(int kind, SyncSection section) {
        this.kind = kind;
        this.section = section;
    }

    @Override
    public final Object invoke(ReadOnlyConfigMap map, String key) {
        Object value = map.get(key);
        return value != null ? new Pair(key, value) : null;
    }
}
