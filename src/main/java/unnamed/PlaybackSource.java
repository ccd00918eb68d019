package unnamed;

/**
 * Supplies sizes, offsets, indices and request state for playback elements.
 */
public interface PlaybackSource {
    void apply(int index, int[] sizes, int[] offsets, PlaybackContext context);

    RequestState2 create(PlaybackElement[] elements, PlaybackContext context, int[] sizes, int count, int flags);

    long computeOffset(int start, int end, int step, boolean reverse);

    int getSize(PlaybackElement element);

    int getIndex(PlaybackElement element);
}
