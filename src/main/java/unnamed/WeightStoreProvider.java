package unnamed;

/** Key of the weight entries' store in Modules (see WeightStore). */
public interface WeightStoreProvider {
}
