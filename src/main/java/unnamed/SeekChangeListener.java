package unnamed;

// SKELETON
public class SeekChangeListener {
}
