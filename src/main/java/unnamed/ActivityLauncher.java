package unnamed;

// SKELETON
public class ActivityLauncher {
}
