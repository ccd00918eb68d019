package unnamed;

// SKELETON
public class WeightFragmentCallbacks {
}
