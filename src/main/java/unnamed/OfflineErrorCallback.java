package unnamed;

// SKEL
public class OfflineErrorCallback {
}
