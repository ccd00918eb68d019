package unnamed;

// SKELETON
public class CrashListener {
}
