package unnamed;

// SKEL
public class StoredAppLaunchEvent {
}
