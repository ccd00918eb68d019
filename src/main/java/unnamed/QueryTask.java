/*
 * Runs database work for one key. perform makes a blocking call on the asset DAO's database. query
 * loads challenge data through the challenge DAO and maps the rows to models, with type choosing
 * which load runs and the shape of the result.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QueryTask implements QuerySupplier, QueryAction {
    /**
     * Fixed at construction. 0 yields a list of detailed challenges, 1 yields a single detailed
     * challenge or null, and any other value yields a list of challenge aggregates.
     */
    public final int type;
    public final DatabaseManager database;
    public final long key;


    public QueryTask(final DatabaseManager database, final long key, final int type) {
        this.type = type;
        this.database = database;
        this.key = key;
    }

    @Override
    public void perform() {
        this.database.database.getAssetDao().__db.performBlocking(false, true, new DatabaseCallFunction(3, this.key));
    }

    @Override
    public Object query() {
        int type = this.type;
        long key = this.key;
        DatabaseManager database = this.database;
        switch (type) {
            case 0: {
                ChallengesDao loader = database.database.getChallengeKindDao();
                // The loader runs synchronously on the database, and a null result becomes an
                // empty list rather than null.
                Collection collection = (List) loader.__db.performBlocking(true, true, new ChallengeLoader(loader, key, 1));
                ArrayList list = new ArrayList();
                if (collection != null) {
                    for (ChallengeWithDetail detail : (Collection<ChallengeWithDetail>) collection) {
                        list.add(detail.toModel());
                    }
                }
                return list;
            }
            case 1: {
                ChallengesDao loader = database.database.getChallengeKindDao();
                ChallengeWithDetail detail = (ChallengeWithDetail) loader.__db.performBlocking(true, true, new ChallengeLoader(loader, key, 2));
                // A missing row yields null, not an exception.
                return detail == null ? null : detail.toModel();
            }
            default: {
                ChallengesDao loader = database.database.getChallengeKindDao();
                // Same shape as type 0 but converts ChallengeAggregate rows; a null result still
                // gives an empty list.
                Collection collection = (List) loader.__db.performBlocking(true, true, new ChallengeLoader(loader, key, 3));
                ArrayList list = new ArrayList();
                if (collection != null) {
                    for (ChallengeAggregate aggregate : (Collection<ChallengeAggregate>) collection) {
                        list.add(aggregate.toModel());
                    }
                }
                return list;
            }
        }
    }
}
