package unnamed;

/** The outcome of an in-app review request. */
public interface ReviewResult {
}
