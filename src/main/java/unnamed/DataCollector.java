package unnamed;

// SKELETON
public class DataCollector {
}
