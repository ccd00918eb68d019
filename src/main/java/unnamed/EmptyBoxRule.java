package unnamed;

// SKEL
public class EmptyBoxRule {
}
