package unnamed;

// SKEL
public class UnresolvedFontResult {
}
