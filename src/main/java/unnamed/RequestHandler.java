package unnamed;

// SKELETON
public interface RequestHandler {
}
