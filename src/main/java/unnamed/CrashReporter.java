package unnamed;

// SKELETON
public class CrashReporter {
}
