package unnamed;

// SKELETON
public class Registry {
}
