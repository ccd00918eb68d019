package unnamed;

// SKELETON
public class SessionJobTask {
}
