package unnamed;

// SKELETON
public class o0 {
}
