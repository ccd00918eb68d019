package unnamed;

// SKEL
public class ResolvedFontResult {
}
