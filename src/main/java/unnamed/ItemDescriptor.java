package unnamed;

// SKELETON
public interface ItemDescriptor {
}
