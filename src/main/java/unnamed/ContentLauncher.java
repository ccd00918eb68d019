package unnamed;

/** Launches a content picker for a MIME type. */
public interface ContentLauncher {
    void launch(String mimeType);

    default void launch2(String mimeType) {
        launch(mimeType);
    }
}
