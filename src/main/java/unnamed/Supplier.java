package unnamed;

// SKELETON
public interface Supplier {
}
