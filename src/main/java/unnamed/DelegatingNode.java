package unnamed;

// SKELETON
public class DelegatingNode {
}
