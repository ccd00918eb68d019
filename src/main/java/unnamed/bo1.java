package unnamed;

// SKELETON
public class bo1 {
}
