package unnamed;

/** Describes the owner a back callback state belongs to. */
public interface StateContext {
}
