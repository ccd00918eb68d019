package unnamed;

/** The common supertype of callbacks that receive a result. */
public interface BaseResultCallback {
}
