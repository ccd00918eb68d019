package unnamed;

/**
 * Marker subtype of ViewBinding; it adds no members.
 */
public interface ContentBinding2 extends ViewBinding {
}
