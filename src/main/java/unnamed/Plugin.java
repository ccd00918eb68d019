package unnamed;

// SKELETON
public class Plugin {
}
