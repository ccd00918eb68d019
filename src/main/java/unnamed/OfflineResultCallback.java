package unnamed;

// SKEL
public class OfflineResultCallback {
}
