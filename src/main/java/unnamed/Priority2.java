package unnamed;

/** How urgently a logged event is sent; the ordinal is the stored value. */
public enum Priority2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
