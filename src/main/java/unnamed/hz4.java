package unnamed;

// SKELETON
public class hz4 {
}
