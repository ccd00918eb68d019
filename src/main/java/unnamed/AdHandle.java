package unnamed;

/** An ad created by an AdFactory for a context or an activity. */
public interface AdHandle {
}
