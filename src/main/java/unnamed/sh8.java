package unnamed;

// SKELETON
public class sh8 {
}
