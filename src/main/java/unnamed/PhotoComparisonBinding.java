package unnamed;

// SKELETON
public class PhotoComparisonBinding {
}
