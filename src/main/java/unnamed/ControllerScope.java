package unnamed;

/** Scope that owns a purchase controller. */
public interface ControllerScope {
}
