/*
 * Runs one entity write through the accessor: kind 0 passes the entity to updateAll, and any other
 * kind passes it to the deleteAll of the adapter for the entity's runtime class.
 */
package unnamed;

import java.util.ArrayList;

/** Writes one entity: kind 0 saves it (insert or update), kind 1 deletes it. */
public final class EntitySaveOrDeleteTask implements RunnableTask {
    public final DataAccessor accessor;
    public final DbEntity entity;
    public final int kind;

    public EntitySaveOrDeleteTask(DataAccessor accessor, DbEntity entity, int kind) {
        this.accessor = accessor;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both write paths take a list, so the single entity is wrapped in one.
        final var list = new ArrayList<DbEntity>();
        list.add(entity);
        if (kind == 0) {
            accessor.updateAll(list);
        } else {
            accessor.getAdapter(entity.getClass()).deleteAll(accessor.database, list);
        }
    }
}
