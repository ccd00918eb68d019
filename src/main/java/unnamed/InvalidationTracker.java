package unnamed;
public class InvalidationTracker {
}
