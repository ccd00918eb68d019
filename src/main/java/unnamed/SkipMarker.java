package unnamed;

// SKEL
public class SkipMarker {
}
