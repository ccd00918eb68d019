package unnamed;

/** Told when a picker's selection is cleared. */
public interface SelectionClearedListener {
    void onSelectionCleared();
}
