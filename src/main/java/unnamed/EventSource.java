package unnamed;

/** Marker of the sources of events. */
public interface EventSource {
}
