package unnamed;

/** Runs a request and returns what it answers. */
public interface RequestHandler {
    Object invoke(Request request);
}
