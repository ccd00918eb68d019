package unnamed;

/**
 * The action a presenter runs when its control is used.
 */
public interface PlaybackDelegate {
    void perform();
}
