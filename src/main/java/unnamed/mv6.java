package unnamed;

// SKELETON
public class mv6 {
}
