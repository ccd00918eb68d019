package unnamed;

/** Told the new state of a toggle. */
public interface ToggleCallback {
    void onResult(boolean checked);
}
