package unnamed;

// SKELETON
public class ReviewResult {
}
