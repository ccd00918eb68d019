package unnamed;

/** Whether text is drawn upright or slanted. */
public enum FontStyle3 {
    NORMAL,
    ITALIC
}
