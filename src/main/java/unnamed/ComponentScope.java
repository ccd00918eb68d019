package unnamed;

/** Marker of a component whose dependencies a scoped client is restricted to. */
public interface ComponentScope {
}
