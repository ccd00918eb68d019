package unnamed;

import java.util.ArrayList;

/**
 * kind 0 deletes the photo entries and kind 1 updates them; both return null. Any other kind
 * inserts them and returns the new ids.
 */
public final class DispatchCallback implements Callback7 {
    public final ArrayList items;
    public final PhotoEntriesDao owner;
    public final int kind;

    public DispatchCallback(final PhotoEntriesDao owner, final ArrayList list, int kind) {
        this.kind = kind;
        this.owner =owner;
        this.items = list;
    }

    @Override
    public final Object transform(final Object o) {
        switch (kind) {
            case 0:
                SqliteDatabase db = (SqliteDatabase) o;
                owner.deleteAdapter.bindAll(db, items);
                return null;
            case 1:
                SqliteDatabase db2 = (SqliteDatabase) o;
                owner.updateAdapter.bindAll(db2, items);
                return null;
            default:
                SqliteDatabase db3 = (SqliteDatabase) o;
                return owner.insertAdapter.insertAndReturnIds(db3, items);
        }
    }
}
