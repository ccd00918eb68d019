package unnamed;

// SKEL
public class WindowInfoSource {
}
