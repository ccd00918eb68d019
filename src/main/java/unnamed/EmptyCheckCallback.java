package unnamed;

/** Told whether a list holds any item. */
public interface EmptyCheckCallback {
    void onResult(boolean notEmpty);
}
