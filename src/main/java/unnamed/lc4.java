package unnamed;

// SKELETON
public class lc4 {
}
