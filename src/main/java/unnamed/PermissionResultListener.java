package unnamed;

/** Told how a runtime permission request ended: allowed or refused. */
public interface PermissionResultListener {
    void onGranted();

    void onDenied();
}
