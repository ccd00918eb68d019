package unnamed;

/** Marks a type as a marker with no state or behaviour of its own. */
public interface Markable {
}
