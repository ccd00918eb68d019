package unnamed;

// SKEL
public class QueryResponse {
}
