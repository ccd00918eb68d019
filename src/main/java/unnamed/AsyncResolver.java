package unnamed;

/** Runs a request on its executor and answers the pending result. */
public interface AsyncResolver {
    Object runAsync(Request request);
}
