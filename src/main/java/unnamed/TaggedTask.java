package unnamed;

// SKELETON
public class TaggedTask {
}
