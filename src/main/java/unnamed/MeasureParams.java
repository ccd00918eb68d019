package unnamed;

/** Layout direction. */
public enum MeasureParams {
    Ltr,
    Rtl
}
