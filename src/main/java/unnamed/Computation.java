package unnamed;

// SKELETON
public interface Computation {
}
