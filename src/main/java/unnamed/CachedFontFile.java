package unnamed;

// SKEL
public class CachedFontFile {
}
