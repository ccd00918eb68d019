package unnamed;

// SKEL
public class WindowHeightCondition {
}
