package unnamed;

// SKELETON
public class gj7 {
}
