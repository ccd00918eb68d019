package unnamed;

/** Declared type of a paywall state key; a type this app does not know reads as UNKNOWN. */
public enum StateType {
    BOOLEAN,
    INTEGER,
    DOUBLE,
    STRING,
    UNKNOWN
}
