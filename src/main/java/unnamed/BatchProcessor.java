package unnamed;

import java.util.Collection;

/**
 * The app's data store as the loaders see it (AssetDataRepository): loads every row of an entity
 * class, or those changed since a given id, and saves a collection, running the actions after the
 * transaction.
 */
public interface BatchProcessor {
    void queryByClassSince(Class entityClass, long sinceId, ResultCallback2 callback);

    void loadByClass(Class entityClass, ResultCallback2 callback);

    void saveCollectionThenNotify(Collection collection, ActionRunnable... afterTransactionActions);
}
