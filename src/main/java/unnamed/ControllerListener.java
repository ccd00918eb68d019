package unnamed;

/** Listener of a purchase controller. */
public interface ControllerListener {
}
