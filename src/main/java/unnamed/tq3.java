package unnamed;

// SKELETON
public enum tq3 {
}
