package unnamed;

// SKEL
public interface MutableSetMarker {
}
