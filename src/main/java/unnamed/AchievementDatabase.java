package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The achievements kept in memory (module keys AchievementRepository and AchievementStore): the
 * stored achievement of each type, the entries of the last check, and the queue of newly
 * unlocked types whose popups are shown one after the other.
 */
public class AchievementDatabase extends AchievementStore implements AchievementRepository {
    /** Entries of the last check (AchievementEntry: the achievement and when it was unlocked). */
    public final ArrayList achievements = new ArrayList();
    /** Types waiting for their popup; the first one is showing. */
    public final ArrayList queue = new ArrayList();
    /** The stored achievement of each type. */
    public final HashMap<AchievementType, Achievement> byType = new HashMap<>();

    /** Replaces the stored achievements with the rows read from the database. */
    public final void setStored(List rows) {
        byType.clear();
        for (final Object row : rows) {
            final Achievement achievement = (Achievement) row;
            byType.put(achievement.getType(), achievement);
        }
    }

    /** Keeps a newly reached level: in memory, in the check's entries and in the database. */
    public final void store(Achievement achievement) {
        byType.put(achievement.getType(), achievement);
        achievements.add(new AchievementEntry(achievement, System.currentTimeMillis()));
        final DataAccessor accessor = (DataAccessor) DataSourceHandle.instance();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> accessor.insertAll(Collections.singletonList(achievement)));
        ((AchievementsRepositoryImpl) Modules.getInstance(AchievementsRepository.class)).newToken();
    }

    /** Shows the popup of the first queued type; when it is closed the next one follows. */
    public final void showNext() {
        if (queue.isEmpty()) {
            return;
        }
        final AchievementType type = (AchievementType) queue.get(0);
        type.criteria.showAchievement(type, byType.get(type), new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // A level reached above the stored one is kept: stored in the achievements table
                // and listed for the next check's popup.
                if (result != null) {
                    store((Achievement) result);
                }
                queue.remove(type);
                showNext();
            }
        });
    }
}
