package unnamed;

// SKEL
public class LayoutDir {
}
