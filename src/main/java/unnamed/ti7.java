package unnamed;

// SKELETON
public class ti7 {
}
