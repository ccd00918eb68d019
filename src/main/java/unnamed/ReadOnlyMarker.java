package unnamed;

// SKEL
public interface ReadOnlyMarker {
}
