package unnamed;

// SKEL
public class DotIndicator {
}
