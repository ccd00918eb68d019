package unnamed;

// SKELETON
public class WeightHistoryHolder {
}
