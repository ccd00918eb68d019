/*
 * A task whose call returns whatever the accessor's getAll gives for entityClass; it keeps no
 * state beyond its two final fields.
 */
package unnamed;

/** Loads every stored entity of a class. */
public final class EntitiesOfClassLoader implements CallableTask {
    public final DataAccessor accessor;
    public final Class entityClass;

    public EntitiesOfClassLoader(DataAccessor accessor, Class entityClass) {
        this.accessor = accessor;
        this.entityClass = entityClass;
    }

    @Override
    public Object call() {
        return accessor.getAll(entityClass);
    }
}
