package unnamed;

/** The common supertype of result callbacks. */
public interface BaseCallback {
}
