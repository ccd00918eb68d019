/*
 * Builds one of seven database-backed objects over the same database, chosen by the type code
 * fixed at construction; each invoke call creates a new instance.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements StaticProvidable {
    public final int daoType;
    public final WorkDatabase_Impl database;

    public DaoFactory(WorkDatabase_Impl database, int daoType) {
        this.daoType = daoType;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        final var database = this.database;
        return switch (daoType) {
            case 0 -> new WorkDao(database);
            case 1 -> new QueryHolder(database);
            case 2 -> new ComponentHolder(database);
            case 3 -> new RepositoryHolder(database);
            case 4 -> new RecordHolder(database);
            case 5 -> new ServiceHolder2(database);
            // Any code outside 0 to 5, including negative values, falls through to CachedIdLookup.
            default -> new CachedIdLookup(database);
        };
    }
}
