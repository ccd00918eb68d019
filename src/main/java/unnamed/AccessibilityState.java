package unnamed;

// SKEL
public class AccessibilityState {
}
