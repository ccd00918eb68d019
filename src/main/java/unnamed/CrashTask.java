package unnamed;

// SKELETON
public class CrashTask {
}
