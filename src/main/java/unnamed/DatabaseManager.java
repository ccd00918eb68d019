package unnamed;

import android.content.Context;

import com.bradevan.data.database.Database;

/**
 * The app's database service (bound to the WeightRepository key): the Room database of
 * DataAccessor with the entity adapters, plus the names the screens use for its operations.
 */
public class DatabaseManager extends DataAccessor {
    /** The same database as {@link #database}. */
    public final Database store;

    public DatabaseManager(Context context) {
        super(context);
        this.store = this.database;
    }

    /** The database of the bound database service. */
    public static Database getDatabase() {
        return ((DataAccessor) Modules.getInstance(WeightRepository.class)).database;
    }

    /** Deletes every row of the entity's table. */
    public final void clear(Class entityClass) {
        deleteAll(entityClass);
    }

    /** The CRUD adapter registered for the entity class. */
    public final CrudDao handlerFor(Class entityClass) {
        return getAdapter(entityClass);
    }

    /** Loads all entities of the class on the serial executor, then runs the actions (execute deletes them). */
    public final void applyToClass(Class entityClass, ActionRunnable... actions) {
        DatabaseExecutor.runOnSerialExecutorWithActions(() -> getAll(entityClass), actions);
    }
}
