/*
 * Maps each CacheFetchPolicy constant to a fixed case number from 1 to 4, indexed by the
 * constant's ordinal, so a switch can branch on the number instead of the enum. The table is built
 * once when the class loads and then published through the static field.
 */
package unnamed;

import com.revenuecat.purchases.CacheFetchPolicy;

public abstract class CacheModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CacheMode;

    static {
        // Sized to the enum's constant count, so every ordinal has a slot; a slot that no entry
        // fills keeps the default 0, which matches none of the cases 1 to 4.
        int[] switchMap = new int[CacheFetchPolicy.values().length];
        // Each constant may be missing at runtime, so every entry is guarded
        try {
            switchMap[CacheFetchPolicy.CACHE_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[CacheFetchPolicy.FETCH_CURRENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[CacheFetchPolicy.CACHED_OR_FETCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[CacheFetchPolicy.NOT_STALE_CACHED_OR_CURRENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after all four guarded writes, so readers see the finished table.
        $SwitchMap$unnamed$CacheMode = switchMap;
    }
}
