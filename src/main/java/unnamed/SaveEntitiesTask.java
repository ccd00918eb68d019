package unnamed;

import java.util.ArrayList;

/** Saves a list of entities of one class (insert or update each): kind 1. */
public final class SaveEntitiesTask implements RunnableTask {
    public final DataAccessor accessor;
    public final ArrayList entities;
    public final int kind;

    public SaveEntitiesTask(DataAccessor accessor, ArrayList entities, int kind) {
        this.accessor = accessor;
        this.entities = entities;
        this.kind = kind;
    }

    @Override
    public void run() {
        accessor.updateAll(entities);
    }
}
