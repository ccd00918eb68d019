package unnamed;

// SKELETON
public class jc4 {
}
