package unnamed;

/**
 * The parent of image-load requests (Glide's RequestCoordinator): it decides whether a child
 * request may set its image, report a status change or clear, and hears when one succeeds or fails.
 */
public interface RequestCoordinator {
    boolean canSetImage(Animation2 request);

    boolean canNotifyStatusChanged(Animation2 request);

    boolean canNotifyCleared(Animation2 request);

    void onRequestSucceeded(Animation2 request);

    void onRequestFailed(Animation2 request);

    RequestCoordinator getRoot();
}
