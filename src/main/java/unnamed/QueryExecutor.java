package unnamed;

/** The data-access object that the weight-entry queries (DatabaseQueryTask) read through. */
public interface QueryExecutor {
}
