package unnamed;

/** Marker of the handlers a screen reports its tracked events through. */
public interface Tracker {
}
