package unnamed;

// SKELETON
public class gc4 {
}
