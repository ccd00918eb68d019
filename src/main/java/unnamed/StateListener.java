package unnamed;

/** Marker of the objects that listen to a screen state holder. */
public interface StateListener {
}
