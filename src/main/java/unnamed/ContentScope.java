package unnamed;

/** The receiver of a composable content block (animated content's scope); it has no members of its own. */
public interface ContentScope {
}
