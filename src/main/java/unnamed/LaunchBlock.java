package unnamed;

// SKELETON
public class LaunchBlock {
}
