/*
 * Runs one batch DAO operation against the database handed to transform, over the list given at
 * construction. Mode 0 inserts through the DAO's insert adapter and returns its ids. Mode 1 runs
 * the update binder and any other mode runs the delete binder, both returning null.
 */
package unnamed;

import java.util.ArrayList;

public final class ConsumerDispatcher implements Callback7 {
    /**
     * Any value other than 0 or 1 selects the delete adapter.
     */
    public final int mode;
    public final AchievementsDao owner;
    public final ArrayList list;

    public ConsumerDispatcher(AchievementsDao achievementDao, ArrayList list, int iLOAD_ALL_ACHIEVEMENTS) {
        this.mode = iLOAD_ALL_ACHIEVEMENTS;
        owner = achievementDao;
        this.list = list;
    }

    @Override
    public final Object transform(Object arg) {
        // The argument must be a SqliteDatabase, or the cast throws.
        SqliteDatabase connection = (SqliteDatabase) arg;
        switch (mode) {
            case 0:
                return owner.insertAdapter.insertAndReturnIds(connection, list);
            case 1: {
                EntityBinder entityBinder = owner.updateAdapter;
                entityBinder.bindAll(connection, list);
                break;
            }
            default: {
                EntityBinder entityBinder = owner.deleteAdapter;
                entityBinder.bindAll(connection, list);
                break;
            }
        }
        return null;
    }
}
