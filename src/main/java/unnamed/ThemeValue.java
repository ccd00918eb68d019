package unnamed;

// SKEL
public interface ThemeValue {
}
