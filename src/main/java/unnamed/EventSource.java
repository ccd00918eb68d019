package unnamed;

// SKELETON
public interface EventSource {
}
