package unnamed;

// SKELETON
public interface Dispatcher {
}
