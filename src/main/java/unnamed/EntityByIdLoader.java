package unnamed;

/** Kind 1: loads the stored entity of a class by its id (null when there is none). */
public final class EntityByIdLoader implements CallableTask {
    public final DataAccessor accessor;
    public final Class entityClass;
    public final long id;
    public final int kind;

    public EntityByIdLoader(DataAccessor accessor, Class entityClass, long id, int kind) {
        this.accessor = accessor;
        this.entityClass = entityClass;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return accessor.getAdapter(entityClass).getById(accessor.database, id);
    }
}
