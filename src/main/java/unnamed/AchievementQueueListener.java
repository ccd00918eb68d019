/*
 * Feeds each achievement type from a result set into the owner database's queue, and starts
 * display only when that queue was empty.
 */
package unnamed;

import com.bradevan.data.achievements.AchievementType;

import java.util.Iterator;
import java.util.Set;

public class AchievementQueueListener implements ResultCallback2 {

    public final AchievementDatabase owner;

    public AchievementQueueListener(AchievementDatabase owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object sources) {
        Iterator iterator = ((Set) sources).iterator();
        while (iterator.hasNext()) {
            AchievementType type = (AchievementType) iterator.next();
            AchievementDatabase db = owner;
            db.queue.add(type);
            // A size of 1 right after the add means the queue was empty before, so showNext runs
            // once per idle queue: three types arriving on an empty queue trigger it only after
            // the first.
            if (db.queue.size() == 1) {
                db.showNext();
            }
        }
    }
}
