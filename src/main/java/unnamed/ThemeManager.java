package unnamed;

// SKELETON
public class ThemeManager {
}
