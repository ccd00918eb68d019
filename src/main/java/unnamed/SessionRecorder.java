package unnamed;

// SKELETON
public class SessionRecorder {
}
