package unnamed;

// SKELETON
public class TaggedCallback {
}
