package unnamed;

// SKELETON
public class k64 {
}
