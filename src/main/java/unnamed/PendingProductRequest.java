package unnamed;

// SKELETON
public class PendingProductRequest {
}
