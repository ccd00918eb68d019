package unnamed;

/** Configuration of a purchase controller. */
public interface ControllerConfig {
}
