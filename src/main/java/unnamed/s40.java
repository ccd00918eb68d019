package unnamed;

// SKELETON
public class s40 {
}
