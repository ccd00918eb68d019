package unnamed;

// SKELETON
public class ui4 {
}
