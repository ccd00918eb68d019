package unnamed;

// SKEL
public class TripleCombiner {
}
