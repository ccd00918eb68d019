package unnamed;

// SKELETON
public enum aj4 {
}
