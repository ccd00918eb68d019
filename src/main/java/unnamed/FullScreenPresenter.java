package unnamed;

/**
 * State of the full-screen photo's "save to phone" action: the storage permission request (only
 * below Android 10, null otherwise) and the progress shown while it runs.
 */
public final class FullScreenPresenter {
    public final int kind;
    public final boolean attached;
    public PhotoPermissionRequest permissionRequest;
    public Object progressView;

    public FullScreenPresenter(int kind, boolean attached) {
        this.kind = kind;
        this.attached = attached;
    }
}
