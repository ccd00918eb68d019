package unnamed;

/** Where a result came from (a semantics or property key). */
public class ResultSource {
}
