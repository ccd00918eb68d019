package unnamed;

// SKEL
public class CacheFilter {
}
