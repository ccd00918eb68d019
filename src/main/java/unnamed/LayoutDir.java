package unnamed;

/** The direction a layout runs in: left to right or right to left. */
public enum LayoutDir {
    Ltr,
    Rtl
}
