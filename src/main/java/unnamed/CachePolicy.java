package unnamed;

// SKEL
public class CachePolicy {
}
