package unnamed;

// SKELETON
public class ab5 {
}
