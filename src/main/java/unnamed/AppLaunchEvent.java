package unnamed;

// SKEL
public class AppLaunchEvent {
}
