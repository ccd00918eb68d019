package unnamed;

/** Runs a loading action. */
public interface AssetLoader {
    void onAction();
}
