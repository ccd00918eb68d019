/*
 * Looks up the Long id stored for a name by running an IdQuery on the database through
 * RoomCoroutineHelper.performBlocking, so the caller waits until the query returns.
 */
package unnamed;

public final class CachedIdLookup {
    public final ResultHandler cache;
    public final BaseRoomDatabase database;

    public CachedIdLookup(BaseRoomDatabase database) {
        this.database = database;
        this.cache = new ResultHandler(11);
    }

    public final Long getIdForName(String name) {
        Object result = RoomCoroutineHelper.performBlocking(this.database, true, false, new IdQuery(name, 5));
        return (Long) result;
    }
}
