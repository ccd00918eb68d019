package unnamed;

// SKELETON
public class CoroutineJob {
}
