package unnamed;

/** Where a paywall component sits across the width of its parent. */
public enum HorizontalAlignment {
    CENTER
}
