package unnamed;

import com.bradevan.data.database.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CRUD interface to data access objects.
 * <p>
 * Note: When inheriting from this class the default implementations of the CRUD operations should
 * be overriden for all used operations. Otherwise, a {@code RuntimeException} is reported.
 *
 * @param <E> type of database entity
 */
public abstract class CrudDao<E extends DbEntity> {

    public static final DefaultCrud DEFAULT_INSTANCE = new DefaultCrud();

    /**
     * An operation a subclass does not override only records an exception and returns an empty
     * list, null or zero. Callers keep running on that result.
     */
    @SuppressWarnings("unused")
    public void deleteAll(Database database, final List<Long> ids) {
        AppLogger.recordException(new RuntimeException(getClass().getSimpleName() + " - CRUD operation not implemented!"));
    }

    public void clear(Database database) {
        AppLogger.recordException(new RuntimeException(getClass().getSimpleName() + " - CRUD operation not implemented!"));
    }

    public List<E> getAll(Database database) {
        AppLogger.recordException(new RuntimeException(getClass().getSimpleName() + " - CRUD operation not implemented!"));
        return Collections.emptyList();
    }

    public E getById(Database database, long id) {
        AppLogger.recordException(new RuntimeException(getClass().getSimpleName() + " - CRUD operation not implemented!"));
        return null;
    }

    public int count(Database database) {
        AppLogger.recordException(new RuntimeException(getClass().getSimpleName() + " - CRUD operation not implemented!"));
        return 0;
    }

    @SuppressWarnings("unused")
    public List<Long> insertAll(Database database, List<E> items) {
        AppLogger.recordException(new RuntimeException(getClass().getSimpleName() + " - CRUD operation not implemented!"));
        return Collections.emptyList();
    }

    /**
     * Stores the {@code E} into the database. This method performs an UPSERT.
     *
     * @param database instance to store data into
     * @param items    data to store
     */
    public final void save(Database database, List<E> items) {
        // Saved items are updated and all others are inserted, so one call handles a mixed list.
        final ArrayList<E> inserts = new ArrayList<>();
        final ArrayList<E> updates = new ArrayList<>();
        for (E item : items) {
            if (item.isSavedInDb()) {
                updates.add(item);
            } else {
                inserts.add(item);
            }
        }

        if (!inserts.isEmpty()) {
            // perform the inserts
            final List<Long> ids = insertAll(database, inserts);
            // New ids are matched to inserts by position. The loop runs over the returned ids, so
            // a shorter list leaves the remaining items without an id. The default insertAll
            // returns an empty list, so none get one.
            for (int i = 0; i < ids.size(); ++i) {
                E item = inserts.get(i);
                item.setId(ids.get(i));
            }
        }

        // Updates run after inserts and only touch items that were already saved before this call.
        if (!updates.isEmpty()) {
            // and the updates
            updateAll(database, updates);
        }
    }

    /**
     * Like the other defaults, this only records an exception unless a subclass overrides it.
     */
    public void updateAll(Database database, ArrayList<E> updates) {
        AppLogger.recordException(new RuntimeException(getClass().getSimpleName() + " - CRUD operation not implemented!"));
    }
}
