package unnamed;

/** A bottom sheet that its close button shuts. */
public interface BottomSheet {
    void close();
}
