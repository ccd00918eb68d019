package unnamed;

/** Marker of the objects that bind a photo section's actions to its screen. */
public interface Binder2 {
}
