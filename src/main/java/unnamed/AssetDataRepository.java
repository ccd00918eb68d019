/*
 * Serves weight entries, assets and other database entities, sending almost every read and write
 * to DatabaseExecutor's serial executor with a database taken from
 * PurchasesServiceHolder.getInstance(). Reads deliver their result to a ResultCallback2. Writes
 * wrap the caller's after-transaction actions in a CallbackDispatcher bound to this repository,
 * each write method using its own kind number. getAssetIds is the one exception: it queries
 * synchronously on the calling thread. An in-memory VersionedCache lives in the cache holder, and
 * invalidateCache empties it, bumps its version and passes listeners on.
 */
package unnamed;

import com.bradevan.data.entities.assets.Asset;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AssetDataRepository extends MainThreadDispatcher implements PurchasesServiceHolder, BatchProcessor, WeighInRepository {

    public static final int DEFAULT_OFFSET = 0;
    /**
     * invalidateCache reads the VersionedCache back out of this holder through cache.first.
     */
    public final HandlerHolder cache;

    public AssetDataRepository() {
        // The cache starts with an empty map at version 0; each invalidateCache call clears the
        // map and adds one to the version, so the version counts invalidations.
        final VersionedCache stats = new VersionedCache(1);
        stats.entries = new HashMap();
        stats.version = 0L;
        cache = new HandlerHolder(9, stats, new HashMap());
    }

    @Override
    public final List getSources() {
        // Always the shared immutable empty list, so callers cannot add to it.
        return Collections.EMPTY_LIST;
    }

    /**
     * Despite its name, this returns Asset objects built from the matching snapshots. The query
     * runs through performBlocking, so the calling thread waits for it.
     */
    public final ArrayList getAssetIds(int status) {
        Collection snapshots =
                (List) ((DataAccessor) PurchasesServiceHolder.getInstance()).database.getMeasurementTypeDao().__db.performBlocking(
                        true,
                        false,
                        new AssetsByCloudStateQuery(status, 2));

        ArrayList assets = new ArrayList<>();
        // A null query result yields an empty list rather than null.
        if (snapshots != null) {
            for (AssetSnapshot snapshot : (Collection<AssetSnapshot>) snapshots) {
                assets.add(snapshot.toAsset());
            }
        }
        return assets;
    }

    public final void queryByClassSince(Class clz, long timestamp, ResultCallback2 callback) {
        final DatabaseManager db = (DatabaseManager) PurchasesServiceHolder.getInstance();
        DatabaseExecutor.runOnSerialExecutorWithCallback(new EntityByIdLoader(db, clz, timestamp, 1), callback);
    }

    /**
     * Saves or deletes through EntitySaveOrDeleteTask with mode 1. The caller's actions run only
     * after the task, through a kind-3 CallbackDispatcher. runFilteredAndNotify runs the same task
     * with mode 0 and dispatcher kind 1.
     */
    public final void runFilteredAsync(
            DbEntity object,
            ActionRunnable... afterTransactionActions) {
        final WeightRepository manager =
                PurchasesServiceHolder.getInstance();
        ActionRunnable[] actions = {new CallbackDispatcher(this, afterTransactionActions, 3)};
        DatabaseExecutor.runOnSerialExecutorWithActions(new EntitySaveOrDeleteTask((DatabaseManager) manager, object, 1), actions);
    }

    public final void loadAll(final ResultCallback2 callback) {
        DatabaseExecutor.runOnSerialExecutorWithCallback(
                new AllWeightEntriesQuery(((DatabaseManager) PurchasesServiceHolder.getInstance()), 11), callback);
    }

    /**
     * Runs RecordsByStateQuery with this id and mode 2, while fetchById uses mode 1. The query's
     * result goes straight to the callback.
     */
    public final void removeById(final int id, final ResultCallback2 callback) {
        final DatabaseManager db = (DatabaseManager) PurchasesServiceHolder.getInstance();
        DatabaseExecutor.runOnSerialExecutorWithCallback(new RecordsByStateQuery(db, id, 2), callback);
    }

    public final void fetchInitialState(final ResultCallback2 callback) {
        WeightRepository manager =
                PurchasesServiceHolder.getInstance();
        // The id argument is fixed at 1 and the mode is 0. The callback gets the result only
        // through a FirstElementCallback wrapper, not directly.
        DatabaseExecutor.runOnSerialExecutorWithCallback(new RecordsByStateQuery((DatabaseManager) manager, 1, 0), new FirstElementCallback(2, callback));
    }

    public final void fetchById(final int id, final ResultCallback2 callback) {
        final DatabaseManager db = (DatabaseManager) PurchasesServiceHolder.getInstance();
        DatabaseExecutor.runOnSerialExecutorWithCallback(new RecordsByStateQuery(db, id, 1), callback);
    }

    public final void listenForClass(Class clz, ActionRunnable... listeners) {
        final WeightRepository manager =
                PurchasesServiceHolder.getInstance();
        ActionRunnable[] actions = {new CallbackDispatcher(this, listeners, 5)};
        ((DatabaseManager) manager).applyToClass(clz, actions);
    }

    public final void loadBetweenDates(
            final LocalDate from, final LocalDate to, final ResultCallback2 callback) {
        final DatabaseManager db = (DatabaseManager) PurchasesServiceHolder.getInstance();
        // Equal dates pass this check, so a single-day range such as from = to = the same day is
        // queried normally.
        if (!from.isAfter(to)) {
            DatabaseExecutor.runOnSerialExecutorWithCallback(
                    new WeightEntriesBetweenQuery(db, from, to), callback);
        } else {
            // For a reversed range the callback runs at once on the calling thread with an
            // immutable empty list, and the executor is not used.
            Logger3.reportError("From is after to. Should not happen!");
            callback.onResult(Collections.EMPTY_LIST);
        }
    }

    public final void loadForDate(LocalDate date, ResultCallback2 callback) {
        final DatabaseManager db = (DatabaseManager) PurchasesServiceHolder.getInstance();
        DatabaseExecutor.runOnSerialExecutorWithCallback(new WeightEntryForDayLoader(db, date, 2), callback);
    }

    public final void runFilteredAndNotify(
            DbEntity object,
            ActionRunnable... afterTransactionActions) {
        final WeightRepository manager =
                PurchasesServiceHolder.getInstance();
        ActionRunnable[] actions = {new CallbackDispatcher(this, afterTransactionActions, 1)};
        DatabaseExecutor.runOnSerialExecutorWithActions(new EntitySaveOrDeleteTask((DatabaseManager) manager, object, 0), actions);
    }

    public final void updateListAndNotify(
            ArrayList entities,
            ActionRunnable... afterTransactionActions) {
        final WeightRepository manager =
                PurchasesServiceHolder.getInstance();
        ActionRunnable[] actions = {new CallbackDispatcher(this, afterTransactionActions, 2)};
        DatabaseExecutor.runOnSerialExecutorWithActions(new SaveEntitiesTask((DatabaseManager) manager, entities, 1), actions);
    }

    public final void saveCollectionThenNotify(
            Collection collection,
            ActionRunnable... afterTransactionActions) {
        final WeightRepository manager =
                PurchasesServiceHolder.getInstance();
        ActionRunnable[] actions = {new CallbackDispatcher(this, afterTransactionActions, 4)};
        // DatePhotoLoader with mode 2 saves the collection, and loadAllIn reuses the same loader
        // with mode 0 to read by ids.
        DatabaseExecutor.runOnSerialExecutorWithActions(new DatePhotoLoader((DatabaseManager) manager, collection, 2), actions);
    }

    public final void loadAllIn(Collection ids, ResultCallback2 callback) {
        final DatabaseManager db =
                ((DatabaseManager) PurchasesServiceHolder.getInstance());
        DatabaseExecutor.runOnSerialExecutorWithCallback(new DatePhotoLoader(db, ids, 0), callback);
    }

    public final void loadByClass(Class clz, ResultCallback2 callback) {
        DatabaseManager db =
                ((DatabaseManager) PurchasesServiceHolder.getInstance());
        DatabaseExecutor.runOnSerialExecutorWithCallback(new EntitiesOfClassLoader(db, clz), callback);
    }

    public final void updateSavedAssets(List assets) {
        // An empty list returns without touching the database.
        if (assets.isEmpty()) {
            return;
        }
        // Every element must be an Asset. If any one of them is not yet saved, the method reports
        // an error and updates none of them, so updateAll is never applied to a partly saved
        // batch.
        for (Object asset : assets) {
            if (!((Asset) asset).isSavedInDb()) {
                Logger3.reportError("Cannot update asset that is not in DB yet!");
                return;
            }
        }
        ((DatabaseManager) PurchasesServiceHolder.getInstance()).updateAll(assets);
    }

    public final void invalidateCache(final ActionRunnable... listeners) {
        // The map is cleared and the version bumped before the listeners are handed to
        // newTokenWithFlags.
        VersionedCache stats = (VersionedCache) cache.first;
        ((HashMap) stats.entries).clear();
        stats.version += 1L;
        newTokenWithFlags(listeners);
    }
}
