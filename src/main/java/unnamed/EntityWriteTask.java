package unnamed;

import java.util.List;

/**
 * A database block that writes a list of rows of one table through its DAO: INSERT answers the new
 * ids, UPDATE and DELETE answer null.
 */
public class EntityWriteTask implements Callback7 {
    public static final int INSERT = 0;
    public static final int UPDATE = 1;
    public static final int DELETE = 2;

    public final EntityDao dao;
    public final List items;
    public final int operation;

    public EntityWriteTask(EntityDao dao, List items, int operation) {
        this.dao = dao;
        this.items = items;
        this.operation = operation;
    }

    @Override
    public final Object transform(Object obj) {
        final SqliteDatabase connection = (SqliteDatabase) obj;
        switch (operation) {
            case INSERT:
                return dao.insertAdapter.insertAndReturnIds(connection, items);
            case UPDATE:
                dao.updateAdapter.bindAll(connection, items);
                return null;
            default:
                dao.deleteAdapter.bindAll(connection, items);
                return null;
        }
    }
}
