package unnamed;

/** Loads (call) or deletes (run) every stored entity of one class. */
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

    /** Deletes every stored entity of the class (DataAccessor.execute): the follow-up actions run after. */
    @Override
    public void run() {
        accessor.deleteAll(entityClass);
    }
}
