package unnamed;

/**
 * Marker subtype of ContentBinding; it adds no members.
 */
public interface ContentBinding2 extends ContentBinding {
}
