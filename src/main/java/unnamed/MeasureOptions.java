package unnamed;

/** Layout direction. */
public enum MeasureOptions {
    Ltr,
    Rtl
}
