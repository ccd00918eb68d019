package unnamed;

// SKELETON
public class xo4 {
}
