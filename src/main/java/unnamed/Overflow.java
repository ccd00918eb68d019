package unnamed;

/** What a stack does when its content is larger than the stack: nothing, or it scrolls. */
public enum Overflow {
    NONE,
    SCROLL
}
