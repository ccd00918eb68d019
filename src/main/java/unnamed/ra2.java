package unnamed;

/** Font styles. */
public enum ra2 {
    NORMAL,
    ITALIC
}
