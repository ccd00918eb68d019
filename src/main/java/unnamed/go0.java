package unnamed;

// SKELETON
public class go0 {
}
