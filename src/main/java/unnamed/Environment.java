package unnamed;

// SKELETON
public class Environment {
}
