package unnamed;

// SKELETON
public class we0 {
}
