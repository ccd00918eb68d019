package unnamed;

/** Module key of the theme manager. */
public interface ThemeProvider {
}
