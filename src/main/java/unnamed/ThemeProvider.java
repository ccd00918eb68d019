package unnamed;

// SKELETON
public class ThemeProvider {
}
