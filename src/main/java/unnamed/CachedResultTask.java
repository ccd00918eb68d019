package unnamed;

// SKEL
public class CachedResultTask {
}
