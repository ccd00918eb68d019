package unnamed;

// SKEL
public class BoxPolicy {
}
