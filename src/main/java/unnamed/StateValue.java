package unnamed;

/** The phase a back callback is in. */
public interface StateValue {
}
