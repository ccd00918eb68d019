package unnamed;

// SKELETON
public class l72 {
}
