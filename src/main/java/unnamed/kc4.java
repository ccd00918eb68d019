package unnamed;

// SKELETON
public class kc4 {
}
