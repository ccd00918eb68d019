package unnamed;

/** Work done with an open database, answering its result. */
public interface DatabaseFunction {
    Object apply(Object db);
}
