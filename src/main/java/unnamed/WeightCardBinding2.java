package unnamed;

// SKELETON
public class WeightCardBinding2 {
}
