/*
 * Turns one write of the goals DAO into a transform over a database connection: the argument list
 * stored at construction goes to one of the owner's three adapters, picked by the fixed type. Only
 * the insert path returns a value; the other paths return null.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackInvoker implements Transformer4 {
    public final int type;
    public final GoalsDao owner;
    public final ArrayList arguments;

    public CallbackInvoker(GoalsDao owner, ArrayList arguments, int type) {
        this.type = type;
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public final Object transform(Object obj) {
        int type = this.type;
        ArrayList arguments = this.arguments;
        GoalsDao owner = this.owner;
        // The cast throws ClassCastException if the caller passes anything but a SqliteDatabase.
        SqliteDatabase connection = (SqliteDatabase) obj;
        // 0 updates, 1 inserts and answers the new ids, any other type deletes.
        switch (type) {
            case 0:
                owner.updateAdapter.bindAll(connection, arguments);
                return null;
            case 1:
                return owner.insertAdapter.insertAndReturnIds(connection, arguments);
            default:
                owner.deleteAdapter.bindAll(connection, arguments);
                return null;
        }
    }
}
