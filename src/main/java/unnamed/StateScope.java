package unnamed;

/** A scope that owns observed state. */
public class StateScope {
}
