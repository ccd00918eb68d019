package unnamed;

// SKELETON
public class sa8 {
}
