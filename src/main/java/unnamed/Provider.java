package unnamed;

// SKELETON
public class Provider {
}
