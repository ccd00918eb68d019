package unnamed;

/** A stack that lays out its children side by side. */
public final class HorizontalDimension implements Dimension {
}
