package unnamed;

/**
 * Adds no members to BaseMarker; only the type itself distinguishes implementors.
 */
public interface ExtendedMarker extends BaseMarker {
}
