package unnamed;

// SKEL
public class AppConfigFonts {
}
