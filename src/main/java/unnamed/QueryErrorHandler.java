package unnamed;

// SKEL
public class QueryErrorHandler {
}
