package unnamed;

// SKEL
public class SourceProvider {
}
