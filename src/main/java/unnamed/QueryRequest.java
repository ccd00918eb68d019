package unnamed;

/** Loads every stored entity of one class. */
public final class QueryRequest implements CallableTask, RunnableTask {
    public final DataAccessor accessor;
    public final Class entityClass;

    public QueryRequest(DataAccessor accessor, Class entityClass) {
        this.accessor = accessor;
        this.entityClass = entityClass;
    }

    @Override
    public Object call() {
        return accessor.getAll(entityClass);
    }

    /** Loads the entities and drops them: the follow-up actions run once the store is read. */
    @Override
    public void run() {
        call();
    }
}
