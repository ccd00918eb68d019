package unnamed;

/** A type that marks its implementors; it has no members. */
public interface BaseMarker {
}
