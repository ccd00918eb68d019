/*
 * Works out which achievement types are still locked: for every type it checks the type's unlock
 * criteria against the stored achievement for that type, and hands the set of types that fail to
 * the wrapped callback.
 */
package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LockedAchievementsHandler implements ResultCallback2 {
    public final ResultCallback2 callback;

    public LockedAchievementsHandler(final AchievementDatabase achievementDatabase, final ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(final Object o) {
        // The result must be a map from type to stored achievement; any other object fails this
        // cast.
        final Map<AchievementType, Achievement> map = (Map<AchievementType, Achievement>) o;
        final Set<AchievementType> set = new HashSet<AchievementType>();
        final AchievementType[] values = AchievementType.values();
        final ArrayList collection = new ArrayList();
        for (int length = values.length, i = 0; i < length; ++i) {
            AchievementController criteria = values[i].criteria;
            collection.add(values[i]);
        }
        final int n = collection.size();
        Object tmp;
        for (int k = 0; k < n; ++k) {
            tmp = collection.get(k);
            // A type with no entry in the map passes null to canUnlock, and that call's answer
            // alone decides whether the type counts as locked.
            if (!((AchievementType) tmp).criteria.canUnlock(map.get(tmp))) {
                set.add((AchievementType) tmp);
            }
        }
        this.callback.onResult(set);
    }
}
