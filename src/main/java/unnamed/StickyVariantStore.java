package unnamed;

// SKELETON
public class StickyVariantStore {
}
