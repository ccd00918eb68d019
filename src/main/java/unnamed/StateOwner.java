package unnamed;

/** Something whose lifecycle observers follow. */
public interface StateOwner {
}
