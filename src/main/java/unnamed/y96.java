package unnamed;

// SKELETON
public class y96 {
}
