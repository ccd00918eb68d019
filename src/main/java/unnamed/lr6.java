package unnamed;

// SKELETON
public class lr6 {
}
