package unnamed;

// SKELETON
public class CompatDelegate {
}
