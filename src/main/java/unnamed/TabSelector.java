package unnamed;

// SKELETON
public class TabSelector {
}
