package unnamed;

// SKELETON
public class lh8 {
}
