package unnamed;

// SKELETON
public class mr6 {
}
