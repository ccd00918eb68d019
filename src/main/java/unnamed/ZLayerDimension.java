package unnamed;

/** A stack that lays its children on top of each other. */
public final class ZLayerDimension implements Dimension {
}
