package unnamed;

/** The user's height in cm; null while not set. */
public interface HeightStore {
    Float getHeight();
}
