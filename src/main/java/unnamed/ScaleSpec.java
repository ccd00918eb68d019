package unnamed;

// SKEL
public class ScaleSpec {
}
