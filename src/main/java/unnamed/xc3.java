package unnamed;

// SKELETON
public class xc3 {
}
