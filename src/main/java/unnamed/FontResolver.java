package unnamed;

// SKELETON
public class FontResolver {
}
