package unnamed;

/**
 * Marks the result types of the tick and reminder sources.
 */
public interface ResultMarker {
}
