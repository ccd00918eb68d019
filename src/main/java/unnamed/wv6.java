package unnamed;

// SKELETON
public class wv6 {
}
