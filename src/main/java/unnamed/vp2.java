package unnamed;

// SKELETON
public class vp2 {
}
