package unnamed;

import java.util.ArrayList;

/**
 * kind 0 binds the items with the primary binder and kind 1 with the secondary; both return null.
 * Any other kind returns the handler's result for the items.
 */
public final class DispatchCallback implements Callback7 {
    public final ArrayList items;
    public final DispatchOwner owner;
    public final int kind;

    public DispatchCallback(final DispatchOwner owner, final ArrayList list, int kind) {
        this.kind = kind;
        this.owner =owner;
        this.items = list;
    }

    @Override
    public final Object transform(final Object o) {
        switch (kind) {
            case 0:
                DatabaseConnection  db = (DatabaseConnection) o;
                ((EntityBinder) owner.primaryBinder).bindAll(db, items);
                return null;
            case 1:
                DatabaseConnection  db2 = (DatabaseConnection) o;
                ((EntityBinder) owner.secondaryBinder).bindAll(db2, items);
                return null;
            default:
                DatabaseConnection  db3 = (DatabaseConnection) o;
                final ResultHandler handler = (ResultHandler) owner.handler;
                return handler.handleResult(db3, items);
        }
    }
}
