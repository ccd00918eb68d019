package unnamed;

import java.util.ArrayList;

/**
 * Mode 0 runs a query and returns its result. Mode 1 binds the list with secondaryBinder, and any
 * other mode uses primaryBinder. Both binding modes return null.
 */
public final class ConsumerDispatcher implements Callback7 {
    public final int mode;
    public final AchievementDao owner;
    public final ArrayList list;

    public ConsumerDispatcher(AchievementDao achievementDao, ArrayList list, int iLOAD_ALL_ACHIEVEMENTS) {
        this.mode = iLOAD_ALL_ACHIEVEMENTS;
        owner = achievementDao;
        this.list = list;
    }

    @Override
    public final Object apply(Object arg) {
        // The argument must be a DbConnection, or the cast throws.
        DbConnection connection = (DbConnection) arg;
        switch (mode) {
            case 0:
                ResultHandler resultHandler = (ResultHandler) owner.queryHandler;
                return resultHandler.query(connection, list);
            case 1: {
                EntityBinder entityBinder = (EntityBinder) owner.secondaryBinder;
                entityBinder.bindAll(connection, list);
                break;
            }
            default: {
                EntityBinder entityBinder = (EntityBinder) owner.primaryBinder;
                entityBinder.bindAll(connection, list);
                break;
            }
        }
        return null;
    }
}
