package unnamed;

// SKEL
public class ReloadLifecycleCallback {
}
