package unnamed;

/** The phases of a back callback. */
public enum StateValues implements StateValue {
    INITIAL,
    IN_PROGRESS
}
