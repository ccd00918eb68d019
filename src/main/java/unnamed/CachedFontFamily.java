package unnamed;

// SKEL
public class CachedFontFamily {
}
