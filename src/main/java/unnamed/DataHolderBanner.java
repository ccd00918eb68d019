package unnamed;

// SKELETON
public class DataHolderBanner {
}
