/*
 * When called, asks the accessor for every WeightEntry. The stored kind does not change what is
 * returned.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

/** Kind 11: loads every weight entry. */
public final class AllWeightEntriesQuery implements CallableTask {
    public final DataAccessor accessor;
    public final int kind;

    public AllWeightEntriesQuery(DataAccessor accessor, int kind) {
        this.accessor = accessor;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return accessor.getAll(WeightEntry.class);
    }
}
