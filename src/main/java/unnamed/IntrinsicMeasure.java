package unnamed;

/**
 * Insets of the four edges of a window area, in pixels: the one-argument queries give the top and
 * bottom edges, the two-argument ones the left and right edges (which depend on layout direction).
 */
public interface IntrinsicMeasure {
    int maxFor(Density density);

    int maxForLayout(Density density, MeasureParams layoutDirection);

    int maxForMeasure(Density density, MeasureParams layoutDirection);

    int maxForSpan(Density density);
}
