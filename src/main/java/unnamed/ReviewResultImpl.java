package unnamed;

// SKELETON
public class ReviewResultImpl {
}
