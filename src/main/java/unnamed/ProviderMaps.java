/*
 * On class load, copies the two maps MapUtils.collectMaps builds from the single DefaultEntry into
 * new HashMaps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public abstract class ProviderMaps {
    public static final int $stable;

    static {
        $stable = 0;
        Set cmps = Collections.singleton(DefaultEntry.INSTANCE);
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        MapPair pair = MapUtils.collectMaps(cmps);
        hashMap.putAll(pair.first);
        hashMap2.putAll(pair.second);
    }

}
