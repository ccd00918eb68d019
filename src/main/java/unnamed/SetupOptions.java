package unnamed;

// SKELETON
public class SetupOptions {
}
