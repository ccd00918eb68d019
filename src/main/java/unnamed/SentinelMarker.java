package unnamed;

// SKEL
public class SentinelMarker {
}
