package unnamed;

// SKELETON
public class PagedSource {
}
