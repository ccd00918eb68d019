package unnamed;

/** Module key of the weight entries store (its implementation is the app's WeightStore). */
public interface StoreModule extends WeightStore {
}
